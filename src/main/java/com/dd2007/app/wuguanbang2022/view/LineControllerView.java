/*
 * Builds a settings-style row from XML attributes: a label with an optional mark, a value shown
 * either as read-only text or as an editable field, optional top and bottom dividers, a right-side
 * image, and a switch that can replace the value area. The constructor inflates the layout and
 * reads the flags, then setUpView binds the child views and applies the flags once. Most later
 * setters only store a flag. The content, hint, name, navigation and switch methods act on the
 * bound views directly, and mIsEdit chooses which of the two value views getContent and setContent
 * use.
 */
package com.dd2007.app.wuguanbang2022.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dd2007.app.wuguanbang2022.R;
import com.jess.arms.utils.DeviceUtils;
import com.rwl.utilstool.DataTool;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 封装指定识别的view
 */
public class LineControllerView extends LinearLayout {
    /**
     * Texts and flags read from XML attributes; setUpView applies them to the views once, during
     * construction.
     */
    private String mName;
    private String mContent;
    /**
     * When true the bottom divider is hidden, which is the inverse of mIsTop: that flag shows the
     * top divider when true.
     */
    private boolean mIsBottom;
    private boolean mIsTop;
    private boolean mIsJump;
    private boolean mIsSwitch;
    private boolean mIsEdit;
    private boolean mIsNum;
    private boolean mIsPhone;
    private boolean mIsMark;
    private boolean mIspsw;
    private boolean mIdouble;
    private String mHintEdit;
    /**
     * Optional drawable for the right-side image; without it the layout's own image is kept.
     */
    private Drawable ImageV;

    private TextView name_mark;
    private TextView mNameText;
    /**
     * Editable value view, shown only when mIsEdit is true; txt_content is the read-only view
     * shown otherwise.
     */
    private EditText mContentText;
    private TextView txt_content;
    private ImageView mNavArrowView;
    private Switch mSwitchView;

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating first makes the child views exist before setUpView looks them up by id.
        LayoutInflater.from(context).inflate(R.layout.line_controller_view, this);

        // Attributes are read by position in the R.styleable.LineControllerView array, so
        // reordering that styleable changes which value each index returns.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineControllerView, 0, 0);
        try {
            mName = a.getString(12);
            mContent = a.getString(13);
            mIsBottom = a.getBoolean(5, false);
            mIsTop = a.getBoolean(11, false);
            mIsJump = a.getBoolean(3, false);
            mIsSwitch = a.getBoolean(10, false);
            mIsEdit = a.getBoolean(7, false);
            mIsNum = a.getBoolean(8, false);
            mIsPhone = a.getBoolean(9,false);
            mIsMark = a.getBoolean(1,false);
            mIspsw = a.getBoolean(2,false);
            mIdouble = a.getBoolean(6,false);
            mHintEdit = a.getString(4);
            ImageV = a.getDrawable(0);
            // Must run after every field above is read, because it applies them all to the views.
            setUpView();
        } finally {
            // Recycled in finally so the TypedArray is released even if setUpView throws.
            a.recycle();
        }
    }

    public String getmHintEdit() {
        return mHintEdit;
    }

    /**
     * Stores the hint, re-applies the mIsEdit choice of visible value view, and puts the hint on
     * that view; an empty hint leaves any earlier hint in place.
     */
    public void setmHintEdit(String mHintEdit) {
        this.mHintEdit = mHintEdit;
        if (mIsEdit){
            txt_content.setVisibility(GONE);
            mContentText.setVisibility(VISIBLE);
            if (DataTool.isNotEmpty(mHintEdit))
              mContentText.setHint(mHintEdit);
        }else {
            txt_content.setVisibility(VISIBLE);
            mContentText.setVisibility(GONE);
            if (DataTool.isNotEmpty(mHintEdit))
            txt_content.setHint(mHintEdit);
        }
    }

    public void setmName(String mName) {
        this.mName = mName;
        mNameText.setText(mName);
    }

    /**
     * Only stores the flag and updates no view, because flags are applied in setUpView during
     * construction; the same holds for the setters below through setmIdouble.
     */
    public void setmIsBottom(boolean mIsBottom) {
        this.mIsBottom = mIsBottom;
    }

    public void setmIsTop(boolean mIsTop) {
        this.mIsTop = mIsTop;
    }

    public void setmIsJump(boolean mIsJump) {
        this.mIsJump = mIsJump;
    }

    public void setmIsSwitch(boolean mIsSwitch) {
        this.mIsSwitch = mIsSwitch;
    }

    /**
     * Does not swap the visible value view, but getContent and setContent switch to the other view
     * on their next call.
     */
    public void setmIsEdit(boolean mIsEdit) {
        this.mIsEdit = mIsEdit;
    }

    public void setmIsNum(boolean mIsNum) {
        this.mIsNum = mIsNum;
    }

    public void setmIsPhone(boolean mIsPhone) {
        this.mIsPhone = mIsPhone;
    }

    public void setmIsMark(boolean mIsMark) {
        this.mIsMark = mIsMark;
    }

    public void setmIspsw(boolean mIspsw) {
        this.mIspsw = mIspsw;
    }

    public void setmIdouble(boolean mIdouble) {
        this.mIdouble = mIdouble;
    }

    private void setUpView() {

        // The mark beside the name is shown only when mIsMark is true.
        name_mark = (TextView) findViewById(R.id.name_mark);
        name_mark.setVisibility(mIsMark?View.VISIBLE:View.GONE);
        mNameText = (TextView) findViewById(R.id.name);
        mNameText.setText(mName);

        txt_content = (TextView) findViewById(R.id.txt_content);
        mContentText = (EditText) findViewById(R.id.content);
        // Both value views get the initial content, so either one can be shown without reloading
        // it.
        mContentText.setText(mContent);
        txt_content.setText(mContent);
        // When the row is not editable, the field is disabled as well as hidden.
        mContentText.setEnabled(mIsEdit);
        if (mIsEdit){
            txt_content.setVisibility(GONE);
            mContentText.setVisibility(VISIBLE);
            if (DataTool.isNotEmpty(mHintEdit))
                mContentText.setHint(mHintEdit);
        }else {
            txt_content.setVisibility(VISIBLE);
            mContentText.setVisibility(GONE);
            if (DataTool.isNotEmpty(mHintEdit))
                txt_content.setHint(mHintEdit);
        }
        // Each input type replaces the one before rather than combining with it, so the last true
        // flag wins: with mIsNum and mIsPhone both true, the field ends as a phone field.
        if (mIspsw){
            mContentText.setInputType(129);
        }
        if(mIsNum){
            mContentText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (mIdouble){
            mContentText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//输入小数
        }
        if(mIsPhone){
            mContentText.setInputType(InputType.TYPE_CLASS_PHONE);
        }

        View bottomLine = findViewById(R.id.bottomLine);
        View topLine = findViewById(R.id.top_line);
        // Inverted sense: a true mIsBottom hides the bottom line, while a true mIsTop shows the
        // top line.
        bottomLine.setVisibility(mIsBottom ? View.GONE : View.VISIBLE);
        topLine.setVisibility(mIsTop ? View.VISIBLE : View.GONE);
        mNavArrowView = (ImageView) findViewById(R.id.rightArrow);
        if (DataTool.isNotEmpty(ImageV)){
            mNavArrowView.setImageDrawable(ImageV);
        }
        mNavArrowView.setVisibility(mIsJump ? View.VISIBLE : View.GONE);

        // In switch mode the whole value area is hidden and the switch shown; otherwise the
        // reverse.
        RelativeLayout contentTextRL = (RelativeLayout) findViewById(R.id.contentText);
        contentTextRL.setVisibility(mIsSwitch ? View.GONE : View.VISIBLE);

        mSwitchView = (Switch) findViewById(R.id.btnSwitch);
        mSwitchView.setVisibility(mIsSwitch ? View.VISIBLE : View.GONE);

        // Only afterTextChanged does work. Each text change installs a fresh special-character
        // filter, replacing the field's whole filter array.
        mContentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //限制输入特殊字符
                InputFilter inputFilter = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // A character class of ASCII and full-width punctuation; inside the
                        // brackets most symbols are literal, and only the square brackets are
                        // escaped.
                        String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]";
                        Pattern pattern = Pattern.compile(speChat);
                        Matcher matcher = pattern.matcher(source.toString());
                        // Rejects the whole inserted chunk if it holds any listed character.
                        // Pasting "ab#c" inserts nothing, while "abc" goes in unchanged because
                        // returning null keeps the source.
                        if (matcher.find()) return "";
                        return null;
                    }
                };
                mContentText.setFilters(new InputFilter[]{inputFilter});
            }
        });


    }

    /**
     * Reads the editable field when mIsEdit is true, else the read-only text, matching the view
     * setUpView shows.
     */
    public String getContent() {
        if (mIsEdit) return mContentText.getText().toString();
        else
        return txt_content.getText().toString();
    }

    /**
     * Updates mContent and only the value view chosen by mIsEdit; the other view keeps its old
     * text.
     */
    public void setContent(String content) {
        this.mContent = content;
        if (mIsEdit)
        mContentText.setText(mContent);
        else
            txt_content.setText(mContent);
    }

    public String getmNameContent() {
        return mNameText.getText().toString();
    }

    /**
     * Same effect as setmName.
     */
    public void setmNameContent(String name) {
        this.mName = name;
        mNameText.setText(mName);
    }

    public EditText getmContentText() {
        return mContentText;
    }

    /**
     * Makes the read-only view visible as a side effect, even in edit mode, where both value views
     * may then show.
     */
    public TextView getTxtContent(){
        txt_content.setVisibility(VISIBLE);
        return txt_content;
    }

    public TextView getNameText() {
        return mNameText;
    }

    public ImageView getNavArrowView() {
        return mNavArrowView;
    }

    /**
     * Also updates mIsJump. Showing the image fixes the editable field at 120 dp wide and makes
     * its text unselectable; hiding it lets the field wrap its content and makes the text
     * selectable.
     */
    public void setCanNav(boolean canNav) {
        this.mIsJump = canNav;
        mNavArrowView.setVisibility(canNav ? View.VISIBLE : View.GONE);
        if (canNav) {
            ViewGroup.LayoutParams layoutParams = mContentText.getLayoutParams();
            layoutParams.width = (int) DeviceUtils.dpToPixel(getContext(), 120);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mContentText.setLayoutParams(layoutParams);
            mContentText.setTextIsSelectable(false);
        } else {
            ViewGroup.LayoutParams layoutParams = mContentText.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mContentText.setLayoutParams(layoutParams);
            mContentText.setTextIsSelectable(true);
        }
    }

    /**
     * These switch methods act on the Switch even while mIsSwitch keeps it hidden.
     */
    public boolean isChecked() {
        return mSwitchView.isChecked();
    }

    public void setChecked(boolean isChecked) {
        mSwitchView.setChecked(isChecked);
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener checkListener) {
        mSwitchView.setOnCheckedChangeListener(checkListener);
    }
}
