/*
 * A settings-style row inflated from line_controller_center_view. It holds a label with an
 * optional mark, a value in either an EditText or a read-only TextView, and an optional trailing
 * arrow; a switch can replace the value area. The constructor reads the LineControllerView
 * styleable attributes once, and setUpView applies them. Most flag setters only store their value.
 * The value accessors and setmHintEdit check mIsEdit on each call, so that flag decides which of
 * the two value views is read and written.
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

public class LineControllerCenterView extends LinearLayout {

    private TextView name_mark;
    private TextView mNameText;

    private EditText mContentText;
    //显示内容
    private TextView txt_content;
    private Switch mSwitchView;
    private ImageView mNavArrowView;
    private String mName;
    private String mContent;

    /**
     * true hides the bottom divider, the reverse of mIsTop, where true shows the top one.
     */
    private boolean mIsBottom;

    private boolean mIsTop;

    /**
     * Shows the trailing arrow; setCanNav changes it after construction.
     */
    private boolean mIsJump;

    /**
     * Switch mode hides the whole value area and shows the switch instead.
     */
    private boolean mIsSwitch;

    private boolean mIsEdit;

    private boolean mIsNum;

    private boolean mIsPhone;

    private boolean mIsMark;

    private boolean mIspsw;

    private boolean mIdouble;

    private String mHintEdit;

    /**
     * Optional drawable that replaces the arrow image when set.
     */
    private Drawable ImageV;


    public String getmHintEdit() {
        return mHintEdit;
    }

    /**
     * Repeats the visibility switch from setUpView for the current mIsEdit. An empty hint leaves
     * the previous hint in place.
     */
    public void setmHintEdit(String mHintEdit) {
        this.mHintEdit = mHintEdit;
        if (this.mIsEdit) {
            txt_content.setVisibility(GONE);
            mContentText.setVisibility(VISIBLE);
            if (DataTool.isNotEmpty(mHintEdit)) {
                mContentText.setHint(mHintEdit);
            }
        }else{
            txt_content.setVisibility(VISIBLE);
            mContentText.setVisibility(GONE);
            if (DataTool.isNotEmpty(mHintEdit)) {
                txt_content.setHint(mHintEdit);
            }
        }
    }

    public void setmName(String mName) {
        this.mName = mName;
        mNameText.setText(this.mName);
    }

    /**
     * This and the flag setters below only store the value. setUpView already ran in the
     * constructor, so no view changes, though getContent, setContent and setmHintEdit pick up a
     * stored mIsEdit later.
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

    /**
     * The only constructor, so the view must come from XML. The layout is inflated into this row
     * before the attributes are read because setUpView looks up its children. The TypedArray is
     * recycled in finally even if setup throws.
     */
    public LineControllerCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.line_controller_center_view, this);

        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.LineControllerView,0,0);
        try {

            mName = a.getString(R.styleable.LineControllerView_name);
            mContent = a.getString(R.styleable.LineControllerView_content);
            mIsBottom = a.getBoolean(R.styleable.LineControllerView_isBottom,false);
            mIsTop = a.getBoolean(R.styleable.LineControllerView_isTop,false);
            mIsJump = a.getBoolean(R.styleable.LineControllerView_isJump,false);
            mIsSwitch = a.getBoolean(R.styleable.LineControllerView_isSwitch,false);
            mIsEdit = a.getBoolean(R.styleable.LineControllerView_isEdit,false);
            mIsNum = a.getBoolean(R.styleable.LineControllerView_isNum,false);
            mIsPhone= a.getBoolean(R.styleable.LineControllerView_isPhone,false);
            mIsMark= a.getBoolean(R.styleable.LineControllerView_isMark,false);
            mIspsw= a.getBoolean(R.styleable.LineControllerView_ispsw,false);
            mIdouble=a.getBoolean(R.styleable.LineControllerView_isDouble,false);
            mHintEdit= a.getString(R.styleable.LineControllerView_hint);
            ImageV= a.getDrawable(R.styleable.LineControllerView_image);
            setUpView();
        } finally {
            a.recycle();
        }
    }

    private void setUpView() {

        name_mark = (TextView) findViewById(R.id.name_mark);
        name_mark.setVisibility(mIsMark?VISIBLE:GONE);

        mNameText = (TextView) findViewById(R.id.name);
        mNameText.setText(mName);

        txt_content = (TextView) findViewById(R.id.txt_content);

        mContentText = (EditText) findViewById(R.id.content);
        mContentText.setText(mContent);

        txt_content.setText(mContent);


        // A read-only row disables the EditText as well as hiding it below.
        mContentText.setEnabled(mIsEdit);

        if (mIsEdit) {
            txt_content.setVisibility(GONE);
            mContentText.setVisibility(VISIBLE);
            if (DataTool.isNotEmpty(mHintEdit)) {
                mContentText.setHint(mHintEdit);
            }
        }else{
            txt_content.setVisibility(VISIBLE);
            mContentText.setVisibility(GONE);
            if (DataTool.isNotEmpty(mHintEdit)) {
                txt_content.setHint(mHintEdit);
            }
        }

        // Each input type call replaces the previous one, so the last flag set here wins. With
        // isNum and isPhone both true, the field ends up as a phone field.
        if (mIspsw){
            mContentText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }

        if (mIsNum){
            mContentText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (mIdouble){
            mContentText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        }

        if (mIsPhone){
            mContentText.setInputType(InputType.TYPE_CLASS_PHONE);
        }

        View bottomLine = findViewById(R.id.bottomLine);
        View topLine = findViewById(R.id.top_line);

        bottomLine.setVisibility(mIsBottom?GONE:VISIBLE);
        topLine.setVisibility(mIsTop?VISIBLE:GONE);

        mNavArrowView = (ImageView) findViewById(R.id.rightArrow);

        if (DataTool.isNotEmpty(ImageV))
            mNavArrowView.setImageDrawable(ImageV);

        mNavArrowView.setVisibility(mIsJump?VISIBLE:GONE);

        RelativeLayout content = (RelativeLayout) findViewById(R.id.contentText);
        content.setVisibility(mIsSwitch?GONE:VISIBLE);
        mSwitchView = (Switch) findViewById(R.id.btnSwitch);
        mSwitchView.setVisibility(mIsSwitch?VISIBLE:GONE);

        // The symbol filter is installed only on the first text change after setup, so it does not
        // apply to the initial content, and it is rebuilt on every later change.
        mContentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                InputFilter filter = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Any inserted text containing one of these symbols is dropped whole by
                        // returning an empty string, while null keeps the input. Pasting ab#c
                        // therefore inserts nothing.
                        Pattern p = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]");
                        Matcher m = p.matcher(source.toString());
                        if (m.find()) {
                            return "";
                        }
                        return null;
                    }
                };
                // setFilters replaces all filters on the field, including any length limit set
                // from XML.
                mContentText.setFilters(new InputFilter[]{filter});
            }
        });
    }

    /**
     * Reads from the view that mIsEdit selects, trimmed of surrounding whitespace.
     */
    public String getContent() {
        if (mIsEdit) {
            return mContentText.getText().toString().trim();
        } else {
            return txt_content.getText().toString().trim();
        }
    }

    /**
     * Writes only to the view for the current mode, so the other view keeps its old text if the
     * mode changes later.
     */
    public void setContent(String content) {
        this.mContent = content;
        if (mIsEdit) {
            mContentText.setText(this.mContent);
        } else {
            txt_content.setText(this.mContent);
        }

    }

    public String getmNameContent() {
        return mNameText.getText().toString();
    }
    public void setmNameContent(String name) {
        this.mName=name;
        mNameText.setText(this.mName);

    }

    public EditText getmContentText() {
        return mContentText;
    }

    /**
     * Adds a watcher that removes the last character whenever the text exceeds length characters.
     * Editing inside afterTextChanged runs the watcher again, so a paste that overshoots by three
     * loses its last three characters. With length 5, typing a sixth character at the start
     * removes the final one.
     */
    public void getContentTextLength(final int length) {
        mContentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                if (string.length() > length) {
                    s.delete(string.length() - 1, string.length());
                }
            }
        });
    }

    /**
     * Makes the read-only text visible on every call, even in edit mode, before returning it.
     */
    public TextView getTxtContent() {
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
     * Shows or hides the arrow. A navigable row fixes the EditText width and makes its text
     * unselectable; a plain row wraps the content and allows selection.
     */
    public void setCanNav(boolean canNav) {
        mIsJump = canNav;
        mNavArrowView.setVisibility(mIsJump?VISIBLE:GONE);
        if (mIsJump){
            ViewGroup.LayoutParams layoutParams=mContentText.getLayoutParams();
            // 120dp converted to pixels for the width.
            layoutParams.width=(int)DeviceUtils.dpToPixel(getContext(),120);
            layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT;
            mContentText.setLayoutParams(layoutParams);
            mContentText.setTextIsSelectable(false);
        }else{
            ViewGroup.LayoutParams layoutParams=mContentText.getLayoutParams();
            layoutParams.width= ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT;
            mContentText.setLayoutParams(layoutParams);
            mContentText.setTextIsSelectable(true);
        }
    }

    /**
     * Passes through to the switch, which is visible only when isSwitch was set in XML.
     */
    public void setChecked(boolean checked) {
        mSwitchView.setChecked(checked);
    }
    public void setCheckListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        mSwitchView.setOnCheckedChangeListener(onCheckedChangeListener);
    }

}
