/*
 * Lets the user fill in, or only read, one quality-check issue: a rule, a measure text, a
 * deadline, a penalty score, a responsible person and up to three photos or videos. initData reads
 * the caller's extras and, when an entity is passed, prefills the form and the media lists.
 * initListener then locks the form in view mode and hooks text watchers that rerun isNotTiJiao,
 * which gates the submit button. Each picked media file is uploaded through the presenter as it
 * arrives in onActivityResult, and backToFileLink records the returned URL. The submit click packs
 * the fields and url into a map and finishes with it as the result.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerNewQuestionComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.NewQuestionContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MissionQualityEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.NewQuestionPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.PersonnelSelectionActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.GridImageAdapter;
import com.dd2007.app.wuguanbang2022.open_gl_video.ui.VideoRecordingActivity;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Screen for creating or viewing one quality-check issue. It returns the filled form to the caller
 * as a BaseMap under "stringMap", with the original "pos", using result code 12580.
 */
public class NewQuestionActivity extends BaseActivity<NewQuestionPresenter> implements NewQuestionContract.View, View.OnClickListener {

	@BindView(R.id.self_new_question_norm)
	LineControllerView self_new_question_norm;
	@BindView(R.id.self_new_question_time)
	LineControllerView self_new_question_time;
	@BindView(R.id.self_new_question_people)
	LineControllerView self_new_question_people;
	@BindView(R.id.self_new_question_fraction)
	LineControllerView self_new_question_fraction;
	@BindView(R.id.tv_new_question_success)
	TextView tv_new_question_success;
	@BindView(R.id.edt_new_question_measure)
	EditText edt_new_question_measure;
	@BindView(R.id.rv_new_question_photo)
	RecyclerView rv_new_question_photo;

	/**
	 * url holds the uploaded URLs. Each item of selectList keeps its own URL as its path, so
	 * deleting an item removes that URL; an item whose upload failed has none.
	 */
	private GridImageAdapter adapter;
	/**
	 * Media shown in the photo grid, in pick order; the delete and preview listeners index it by
	 * adapter position, so its order must match the grid's.
	 */
	private List<LocalMedia> selectList = new ArrayList<>();
	private List<String> url = new ArrayList<>();
	/**
	 * Handed to the adapter as the grid limit; view mode lowers the limit to 0 in initListener.
	 */
	private int maxSelectNum = 3;
	/**
	 * Set either from the entity when prefilling or from the person picker result, and sent back
	 * as rectificationId and rectificationName on submit.
	 */
	private String managerUserId;
	private String managerUserName;
	private MissionQualityEntity entity;
	/**
	 * True when the caller opens an issue read-only; it picks the title and makes initListener
	 * lock the inputs and hide submit.
	 */
	private boolean isShow;
	/**
	 * Position from the caller, 0 when absent, echoed back unchanged with the result.
	 */
	private int pos;
	/**
	 * mainId, projectId and projectName come from the caller's extras and are only copied into the
	 * submitted map.
	 */
	private String mainId;
	private String projectId;
	private String projectName;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Injection supplies mPresenter, which onActivityResult later calls for each upload.
		DaggerNewQuestionComponent.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_new_question;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		Intent i = getIntent();
		isShow = i.getBooleanExtra("isShow", false);
		if (isShow) {
			setTopTitle("问题详情");
		} else {
			setTopTitle("新增问题");
		}
		// entity is absent for a new issue; the DataTool.isNotEmpty check below decides whether to
		// prefill.
		entity = (MissionQualityEntity) getIntent().getSerializableExtra("entity");
		pos = getIntent().getIntExtra("pos", 0);
		mainId = getIntent().getStringExtra("mainId");
		projectId = getIntent().getStringExtra("projectId");
		projectName = getIntent().getStringExtra("projectName");
		// Three columns, orientation 1 (vertical), not reversed.
		rv_new_question_photo.setLayoutManager(new GridLayoutManager(this, 3, 1, false));
		// The add tile opens the recorder with the adapter's type as both extra and request code,
		// so whatever comes back lands in the non-12580 branch of onActivityResult.
		adapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
			@Override
			public void onAddPicClick(int type) {
				Intent i = new Intent(NewQuestionActivity.this, VideoRecordingActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("type", type);
				// If any listed item has mime type 2 (video), isVideo is put as false; otherwise
				// the key is left out of the bundle.
				for (int j = 0; j < selectList.size(); j++) {
					if (selectList.get(j).getMimeType() == 2) {
						bundle.putBoolean("isVideo", false);
					}
				}
				i.putExtras(bundle);
				startActivityForResult(i, type);
			}
		}, 1001);
		adapter.setOnItemDelClickListener(new GridImageAdapter.OnItemDelClickListener() {
			@Override
			public void onItemClick(int position, View v) {
				// The URL is removed first, while the item at position can still be read; an item
				// whose path was never set removes nothing from url.
				url.remove(selectList.get(position).getPath());
				selectList.remove(position);
				adapter.notifyItemRemoved(position);
			}
		});
		adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position, View v) {
				// Previews the compressed path, which for prefilled items is the remote URL
				// itself.
				LocalMedia itemImg = selectList.get(position);
				Bundle bundle = new Bundle();
				bundle.putString("imageUrl", itemImg.getCompressPath());
				bundle.putInt("type", itemImg.getMimeType());
				launchActivity(ImageShowActivity.class, bundle);
			}
		});
		adapter.setList(selectList);
		adapter.setSelectMax(maxSelectNum);
		rv_new_question_photo.setAdapter(adapter);
		// Caps the standard-rule text at 100 characters.
		self_new_question_norm.getmContentText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
		// Prefill: each field is read from the entity's map through String.valueOf, and the
		// rectification name and id also seed the values submitted later.
		if (DataTool.isNotEmpty(entity)) {
			self_new_question_norm.setContent(String.valueOf(entity.getBaseMap().getBaseMap().get("standardRules")));
			edt_new_question_measure.setText(String.valueOf(entity.getBaseMap().getBaseMap().get("description")));
			self_new_question_time.setContent(String.valueOf(entity.getBaseMap().getBaseMap().get("endTime")));
			self_new_question_fraction.setContent(String.valueOf(entity.getBaseMap().getBaseMap().get("penaltyScore")));
			self_new_question_people.setContent(String.valueOf(entity.getBaseMap().getBaseMap().get("rectificationName")));
			managerUserName = String.valueOf(entity.getBaseMap().getBaseMap().get("rectificationName"));
			managerUserId = String.valueOf(entity.getBaseMap().getBaseMap().get("rectificationId"));
			// imgUrl is cast to Object[] because submit stores url.toArray() under that key; a map
			// holding another type there fails with ClassCastException.
			List<Object> up = Arrays.asList((Object[]) entity.getBaseMap().getBaseMap().get("imgUrl"));
			for (int i1 = 0; i1 < up.size(); i1++) {
				String img = (String) up.get(i1);
				LocalMedia localMedia = new LocalMedia();
				// Any URL containing "mp4" becomes a video (type 2), everything else an image
				// (type 1); e.g. ".../a.mp4" gives 2 and ".../b.jpg" gives 1.
				if (img.contains("mp4")) {
					localMedia.setMimeType(2);
				} else {
					localMedia.setMimeType(1);
				}
				localMedia.setCompressPath(img);
				// Path and url both get the URL, so deleting this item later drops it from url.
				localMedia.setPath(img);
				selectList.add(localMedia);
				url.add(img);
			}
			adapter.setList(selectList);
		}
		// Watchers are added only after prefilling, so setting the fields above triggers none of
		// them; the explicit isNotTiJiao call then enables submit if the prefilled data is
		// complete.
		initListener();
		isNotTiJiao();
	}

	public void initListener() {
		// View mode: inputs stop taking focus, the grid shows no add tile (limit 0) and no delete
		// marks, the two pickers stop reacting to clicks, and submit is hidden.
		if (isShow) {
			self_new_question_norm.getmContentText().setFocusable(false);
			self_new_question_fraction.getmContentText().setFocusable(false);
			edt_new_question_measure.setFocusable(false);
			edt_new_question_measure.setFocusableInTouchMode(false);
			adapter.setSelectMax(0);
			adapter.setShowX(false);
			self_new_question_people.setClickable(false);
			self_new_question_time.setClickable(false);
			tv_new_question_success.setVisibility(View.GONE);
		}
		self_new_question_fraction.getmContentText().addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// Each of the five required inputs rechecks the submit state after every edit.
		textChange(self_new_question_fraction.getmContentText());
		textChange(self_new_question_people.getmContentText());
		textChange(self_new_question_time.getmContentText());
		textChange(self_new_question_norm.getmContentText());
		textChange(edt_new_question_measure);
	}

	/**
	 * Attaches a watcher whose only effect is rerunning isNotTiJiao once the text has changed.
	 */
	private void textChange(EditText editText) {
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				isNotTiJiao();
			}
		});
	}

	/**
	 * Presenter callback after an upload; it writes into the last list item, so it relies on the
	 * matching add in onActivityResult having happened before it.
	 */
	@Override
	public void backToFileLink(UploadSuccessEntity entity) {
		// Uploads run one at a time behind the loading dialog, so this answers the last item picked.
		selectList.get(selectList.size() - 1).setPath(entity.getUrl());
		url.add(entity.getUrl());
	}

	@Override
	public void showLoading() {
		// Skips the dialog when the activity is finishing or destroyed, since it cannot be shown
		// then.
		if (ActivityUtils.isActivityAlive(this)) {
			LoadingDialog.getInstance(this).show();
		}
	}

	@Override
	public void hideLoading() {
		LoadingDialog.dialogDismiss();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Dismisses any loading dialog when leaving the screen, such as when the recorder or the
		// person picker opens.
		hideLoading();
	}

	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		ArmsUtils.snackbarText(message);
	}

	@Override
	public void launchActivity(@NonNull Class<?> clazz, @Nullable Bundle extras) {
		Intent localIntent = new Intent();
		localIntent.setClass(this, clazz);
		if (extras != null) localIntent.putExtras(extras);
		Preconditions.checkNotNull(localIntent);
		ArmsUtils.startActivity(localIntent);
	}

	@Override
	public void killMyself() {
		finish();
	}

	@Override
	@OnClick({R.id.self_new_question_people, R.id.self_new_question_time, R.id.tv_new_question_success})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.self_new_question_people:
				Intent i = new Intent();
				Bundle bundle = new Bundle();
				i.setClass(this, PersonnelSelectionActivity.class);
				bundle.putString("selectType", "quality");
				bundle.putBoolean("Radio", true);
				i.putExtras(bundle);
				// 12580 marks the person picker request; onActivityResult tells it apart from
				// media requests by this code.
				startActivityForResult(i, 12580);
				break;
			case R.id.self_new_question_time:
				TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
					@Override
					public void onTimeSelect(Date date, View v) {
						String times = TimeUtil.date2String(date);
						self_new_question_time.setContent(times);
						isNotTiJiao();
					}
				});
				// Wheels for year, month, day, hour and minute; seconds are off.
				timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
				timePickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");
				// Only dates from now on can be picked
				timePickerBuilder.setRangDate(Calendar.getInstance(), null);
				TimePickerView timePickerView = timePickerBuilder.build();
				timePickerView.show();
				break;
			case R.id.tv_new_question_success:
				// The question's fields go back in a BaseMap of its own, as MissionDetailsActivity
				// hands its questions on.
				HashMap<String, Object> contextMap = BaseMap.getInstance().getBaseMap();
				// The keys written here are the same ones initData reads back when an issue is
				// reopened, with imgUrl stored as an Object[] copy of url.
				contextMap.put("mainId", mainId);
				contextMap.put("standardRules", self_new_question_norm.getContent());
				contextMap.put("description", edt_new_question_measure.getText().toString().trim());
				contextMap.put("endTime", self_new_question_time.getContent());
				contextMap.put("penaltyScore", self_new_question_fraction.getContent());
				contextMap.put("projectName", projectName);
				contextMap.put("projectId", projectId);
				contextMap.put("rectificationId", managerUserId);
				contextMap.put("rectificationName", managerUserName);
				// rectificationType is always 1 from this screen.
				contextMap.put("rectificationType", 1);
				contextMap.put("imgUrl", url.toArray());
				Intent intent = new Intent();
				BaseMap question = new BaseMap();
				question.setBaseMap(contextMap);
				intent.putExtra("stringMap", question);
				intent.putExtra("pos", pos);
				// The result code is 12580, the same number used as the person picker request
				// code.
				setResult(12580, intent);
				finish();
				break;
		}
	}

	/**
	 * Enables the submit button only when all required fields are filled in.
	 */
	public void isNotTiJiao() {
		tv_new_question_success.setBackgroundResource(R.drawable.shape_solid_no_primary_radius4);
		tv_new_question_success.setEnabled(false);
		// Checks run in the order score, person, time, rule, measure; e.g. a form with only the
		// measure empty passes four checks, returns at the last and keeps the disabled style.
		if (DataTool.isEmpty(self_new_question_fraction.getContent()))
			return;
		if (DataTool.isEmpty(self_new_question_people.getContent()))
			return;
		if (DataTool.isEmpty(self_new_question_time.getContent()))
			return;
		if (DataTool.isEmpty(self_new_question_norm.getContent()))
			return;
		if (DataTool.isEmpty(edt_new_question_measure.getText().toString()))
			return;
		tv_new_question_success.setBackgroundResource(R.drawable.shape_solid_primary_radius4);
		tv_new_question_success.setEnabled(true);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Null data, as from a screen left without a result, is ignored entirely, including the
		// submit recheck.
		if (DataTool.isNotEmpty(data)) {
			if (requestCode == 12580) {
				// The picker's strNodesName and strNodesId extras become the responsible person.
				managerUserName = data.getStringExtra("strNodesName");
				managerUserId = data.getStringExtra("strNodesId");
				self_new_question_people.setContent(managerUserName);
			} else {
				// Any other request code is a media capture: isVideo picks type 2 or 1, and params
				// carries the local file path.
				LocalMedia localMedia = new LocalMedia();
				if (data.getBooleanExtra("isVideo", false)) {
					localMedia.setMimeType(2);
				} else {
					localMedia.setMimeType(1);
				}
				localMedia.setCompressPath(data.getStringExtra("params"));
				selectList.add(localMedia);
				adapter.setList(selectList);
				adapter.notifyDataSetChanged();
				File file = new File(localMedia.getCompressPath());
				MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
						.addFormDataPart("projectId", DataTool.isNotStringEmpty(AppInfo.getProjectEntity().getProjectId()))
						.addFormDataPart("multipartFile", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
						.build();
				// The URL comes back later through backToFileLink, which makes it this item's
				// path.
				mPresenter.backToFileLink(multipartBody);
			}
			// Runs after either branch, since both can change what the submit check sees.
			isNotTiJiao();
		}
	}

	@Override
	public void onRefreshing() {

	}
}
