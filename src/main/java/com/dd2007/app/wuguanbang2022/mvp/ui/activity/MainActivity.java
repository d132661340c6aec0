/*
 * Hosts the app's main screen: a three-page ViewPager2 switched by a CommonTabLayout bottom bar,
 * plus the native end of the uni-app mini program bridge. initData fires the presenter requests
 * (user info, IM login, project list, version check), builds the tabs and installs a global
 * uni-app event handler whose switch answers each event through the JS callback it is given.
 * Presenter results come back through the MainContract.View methods such as userLogin,
 * checkVersion, queryProjectbyUserSort and takeMedia. Offline media uploads run as a chain in
 * which cacheUploadTaskMedia and takeMedia share cacheListAll and the 1-based cacheI, one item per
 * round trip. onResume registers the IM unread-count listener and opens a chat from an
 * offline-push intent.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppCode;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.dao.ObjectBox;
import com.dd2007.app.wuguanbang2022.di.component.DaggerMainComponent;
import com.dd2007.app.wuguanbang2022.di.component.MainComponent;
import com.dd2007.app.wuguanbang2022.helper.PushHelper;
import com.dd2007.app.wuguanbang2022.mvp.contract.MainContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.Api;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddGroupEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CacheUploadTaskMediaEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.TabEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UpdateEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.MainPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.home.AddressBookActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.FragmentAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.GridImageAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.HomeFragment;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.UserFragment;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.WorkFragment;
import com.dd2007.app.wuguanbang2022.open_gl_video.ui.VideoRecordingActivity;
import com.dd2007.app.wuguanbang2022.tuiofflinepush.OfflineMessageDispatcher;
import com.dd2007.app.wuguanbang2022.view.GoToPath;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.TextPop;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.king.app.updater.AppUpdater;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.GsonU;
import com.rwl.utilstool.Mlog;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.IWWAPIEventHandler;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWMediaMiniProgram;
import com.tencent.wework.api.model.WWSimpleRespMessage;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * <pre>
 *     desc   : APP主页面
 * </pre>
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    /**
     * ButterKnife binds these views from activity_main; ctl_home_tab carries the three tabs and
     * the unread badge on tab 0.
     */
    @BindView(R.id.ctl_home_tab)
    CommonTabLayout ctl_home_tab;
    @BindView(R.id.vp_home)
    ViewPager2 vp_home;
    /**
     * The middle tab has an empty title and smart_white icons in the tab arrays, so its visible
     * label and icon are these two separate views, which onTabSelect recolours.
     */
    @BindView(R.id.txt_home_tab_work)
    TextView txt_home_tab_work;
    @BindView(R.id.iv_home_tab_work)
    ImageView iv_home_tab_work;
    /**
     * Created in initData over mFragments and set as the ViewPager2 adapter.
     */
    private FragmentAdapter fragmentAdapter;
    /**
     * WeCom API handle, created and registered in initData; wxWorkShare sends through it, so it
     * must not be used before initData has run.
     */
    private IWWAPI iwwapi;
    /**
     * WeChat API handle created in initData with AppCode.WX_APPID; wxShare sends requests through
     * it.
     */
    private IWXAPI iwxapi;
    /**
     * Opens a TUIKit chat page through TUICore by page name: chatType 1 opens the one-to-one page,
     * 2 the group page, and any other value builds the bundle but starts nothing.
     * handleOfflinePush calls it with the sender from a push.
     */
    public static void startChat(String chatId, String chatName, int chatType) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", chatType);
        if (chatType == 1) {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else if (chatType == 2) {
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        }
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MainComponent.Builder builder = DaggerMainComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        MyApplication.getInstance().x5Info();
        try {
            // Asks the uni-app SDK for the version info of this mini program id; when that info is
            // empty, GoToPath.infoUniApp is called for the same id. Any exception is only printed
            // and startup goes on.
            JSONObject jsonObject = DCUniMPSDK.getInstance().getAppVersionInfo("__UNI__PLACEHOLDER");
            Mlog.getInstance().json("我看看uniapp main页面返回的版本信息 ： "+jsonObject);
            if (DataTool.isEmpty(jsonObject)){
                GoToPath.getInstance().infoUniApp(this, "__UNI__PLACEHOLDER", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The three presenter requests are made only when a login entity exists; their results
        // arrive in userInfo, userLogin and queryProjectbyUserSort.
        if (DataTool.isNotEmpty(MyApplication.getInstance().getLoginEntity())){
            mPresenter.queryUser(MyApplication.getInstance().getLoginEntity().getUserId());
            mPresenter.userLogin(MyApplication.getInstance().getLoginEntity().getUserId());
            mPresenter.queryProjectbyUserSort();
        }
        fragmentAdapter = new FragmentAdapter(this);
        fragmentAdapter.setFragmentList(Arrays.asList(mFragments));
        vp_home.setAdapter(fragmentAdapter);
        // Saving is disabled so ViewPager2 does not restore its own state, and swiping is disabled
        // so pages change only through tab selection in loadTab.
        vp_home.setSaveEnabled(false);
        vp_home.setUserInputEnabled(false);

        // mTitles, mIconSelectIds and mIconUnselectIds are read by the same index, so all three
        // must stay the same length as mTitles (three entries each). mTabEntities is never
        // cleared, so running this again would append duplicate tabs.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        loadTab();
        uniMPEventCallBack();
        // Sends platform "android", version name, package name and the version code as a string;
        // the answer is handled in checkVersion.
        mPresenter.checkVersion("android", AppUtils.getAppVersionName(), AppUtils.getAppPackageName(), AppUtils.getAppVersionCode()+"");

        // These counts are written by the saveOfflineTask event; if either is positive on startup,
        // a centred dialog offers to open the mini program page pages/offline/offlineTask through
        // PushHelper.
        int offlineTaskCount = BaseApplication.getMv().decodeInt("offlineTaskCount");
        int pendingTaskCount = BaseApplication.getMv().decodeInt("pendingTaskCount");
        if (offlineTaskCount > 0 || pendingTaskCount > 0){
            TextPop textPop = new TextPop(MainActivity.this, "温馨提示", "检测到离线任务，是否进入办结页面", true, new TextPop.OnTextListener() {
                @Override
                public void onTextSuccessListener() {
                    Map<String,String> map = new LinkedHashMap<>();
                    map.put("url","pages/offline/offlineTask");
                    PushHelper.getInstance().appOpenActivity(MainActivity.this,"uniAppGoTo",map);
                }

                @Override
                public void onTextCamcleListener() { }
            });
            textPop.setPopupGravity(Gravity.CENTER);
            textPop.showPopupWindow();
        }

        // The same schema string registered here is set on every mini program message that
        // wxWorkShare sends.
        iwwapi = WWAPIFactory.createWWAPI(this);
        iwwapi.registerApp("wwauth_placeholder_schema");

        // The third argument false is the WeChat SDK's checkSignature flag.
        iwxapi = WXAPIFactory.createWXAPI(this, AppCode.WX_APPID, false);
    }

    /**
     * Installs one handler for the events mini programs send. Each case may fill the "data" key of
     * jsonObject, and after the switch the handler replies once through uniMPJSCallback. Events
     * that only start activities, that fail their emptiness check, or whose name has no case,
     * reply with an empty object.
     */
    private void uniMPEventCallBack(){
        //监听小程序 给原生App 发送的自定义的标识
        IOnUniMPEventCallBack callBack = new IOnUniMPEventCallBack() {
            @Override
            public void onUniMPEventReceive(String appid, String event, Object data, final DCUniMPJSCallback uniMPJSCallback) {
                Mlog.getInstance().json("接收的event："+"onUniMPEventReceive"+"    event="+event);
                Mlog.getInstance().json("接收的data："+data.toString());
                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();

                // Cases that read "data" expect the payload's toString to be JSON that Gson can
                // parse into a HashMap.
                switch (event){
                    case "callPhone" :
                        // callPhone reads "phone" from the payload, opens the dialer with it and
                        // replies with an empty string.
                        Map callPhone = GsonU.getInstance().parseToT(data.toString(),HashMap.class);
                        String phone = (String) callPhone.get("phone");
                        DeviceUtils.openDial(BaseApplication.getContext(), phone);
                        jsonObject.put("data","");
                        break;
                    case "selectPerson" :
                        // selectPerson turns each map in the payload's data list into an
                        // AddGroupEntity by serialising and reparsing it, then opens
                        // AddressBookActivity in "add" mode with those members and isUniApp true
                        // in the BaseMap search map. The reply carries no selection.
                        Map selectPerson = GsonU.getInstance().parseToT(data.toString(),HashMap.class);
                        if (DataTool.isNotEmpty(selectPerson)) {
                            List<AddGroupEntity> memberInfoList = new ArrayList<>();
                            List<Map> memberInfoData = (List<Map>) selectPerson.get("data");
                            if (memberInfoData.size() > 0) {
                                for (int i= 0; i < memberInfoData.size(); i++){
                                    AddGroupEntity addGroupEntity = GsonU.getInstance().parseToT(GsonU.getInstance().getJsonStringByEntity(memberInfoData.get(i)), AddGroupEntity.class);
                                    memberInfoList.add(addGroupEntity);
                                }
                            }
                            Bundle bundleT = new Bundle();
                            Map<String, Object> searchMapT = BaseMap.getInstance().getBaseMap();
                            searchMapT.put("isUniApp",true);
                            searchMapT.put("memberList",memberInfoList);
                            bundleT.putSerializable("map", (HashMap)searchMapT);
                            bundleT.putString("type", "add");
                            launchActivity(AddressBookActivity.class, bundleT);
                        }
                        break;
                    case "getProjectList" : // 获取本地所有项目列表
                        // Returns every project stored in the local ObjectBox project box.
                        List<ProjectEntity> projectEntityLists = ObjectBox.getProject().getAll();
                        int pSize = projectEntityLists.size();
                        Mlog.getInstance().i("我看看本地项目几个--"+pSize);
                        jsonObject.put("data",projectEntityLists);
                        break;
                    case "getAccessToken" : // 获取当前app的accessToken
                        Mlog.getInstance().i("我看看AccessToken--"+MyApplication.getInstance().getLoginEntity().getAccessToken());
                        // Reads the token from the current login entity, so a login entity must
                        // exist when a mini program sends getAccessToken.
                        jsonObject.put("data",MyApplication.getInstance().getLoginEntity().getAccessToken());
                        break;
                    case "getAppDevice" : // 设备类型 Android or ios
                        jsonObject.put("data","Android");
                        break;
                    case "getAppVersion" : // App版本名
                        jsonObject.put("data", AppUtils.getAppVersionName());
                        break;
                    case "getAppEnv" : // 获取App环境 prod dev uat
                        // Maps Api.isRelease 1 to prod, 2 to uat and 3 to dev; any other value
                        // keeps the default "prod".
                        String env = "prod";
                        switch (Api.isRelease){
                            case 1 :
                                env = "prod";
                                break;
                            case 2 :
                                env = "uat";
                                break;
                            case 3 :
                                env = "dev";
                                break;
                        }
                        jsonObject.put("data",env);
                        break;
                    case "getCurrentProject" : // 获取当前app的项目
                        jsonObject.put("data",AppInfo.getProjectEntity());
                        break;
                    case "getUserInfo" : // 获取当前app的用户信息
                        jsonObject.put("data",AppInfo.getUserEntity());
                        break;
                    case "getApp" :
                        jsonObject.put("data","dindo");
                        break;
                    case "changeProject" : // 切换项目
                        // changeProject builds a new ProjectEntity from projectId and projectName
                        // and stores it through AppInfo.setProjectEntity. Concatenating with ""
                        // turns a missing key into the text "null". The reply is an empty string
                        // only when the map is non-empty.
                        Map map = GsonU.getInstance().parseToT(data.toString(),HashMap.class);
                        ProjectEntity pojectEntity = new ProjectEntity();
                        if (DataTool.isNotEmpty(map)){
                            pojectEntity.setProjectId(""+map.get("projectId"));
                            pojectEntity.setProjectName(""+map.get("projectName"));
                            // When "checked" is present it must be a JSON boolean, which Gson
                            // yields as a Boolean so the cast succeeds; absent, it defaults to
                            // true.
                            boolean aBoolean = DataTool.isNotEmpty(map.get("checked")) ? (boolean)map.get("checked") : true;
                            pojectEntity.setChecked(aBoolean);
                            AppInfo.setProjectEntity(pojectEntity);
                            jsonObject.put("data","");
                        }
                        break;
                    case "playVideo" :
                        // playVideo collects the "link" of every item in the data list and opens
                        // ImageShowActivity with them as imageUrlList.
                        Map playMap = GsonU.getInstance().parseToT(data.toString(),HashMap.class);
                        List<Map> list = (List<Map>) playMap.get("data");
                        ArrayList<String> arrayList = new ArrayList<>();
                        for (int i=0; i < list.size(); i++){
                            arrayList.add(String.valueOf(list.get(i).get("link")));
                        }
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("imageUrlList", arrayList);
                        launchActivity(ImageShowActivity.class, bundle);
                        break;
                    case "takeMedia" :
                    case "takeTaskMedia" :
                        // takeMedia and takeTaskMedia share this case: the inner data map is
                        // passed whole as takeMediaJson, with mediaType and isOffLine as separate
                        // strings, to VideoRecordingActivity.
                        Map takeMediaPlay = GsonU.getInstance().parseToT(data.toString(),HashMap.class);
                        Map takeMediaMap = (Map) takeMediaPlay.get("data");
                        String mediaType = String.valueOf(takeMediaMap.get("mediaType"));
                        String waterRemark = String.valueOf(takeMediaMap.get("waterRemark"));
                        String isOffLine = String.valueOf(takeMediaMap.get("isOffLine"));
                        Bundle bundleVideo = new Bundle();
                        bundleVideo.putBoolean("takeMedia", true);
                        bundleVideo.putString("takeMediaJson", GsonU.getInstance().getJsonStringByEntity(takeMediaMap));
                        bundleVideo.putString("mediaType", mediaType);
                        bundleVideo.putString("isOffLine", isOffLine);
                        // Gson reads untyped JSON numbers as Double, so a waterRemark of 1 becomes
                        // "1.0" here; that value turns the watermark off, and any other value,
                        // including a missing key ("null"), keeps it on.
                        bundleVideo.putBoolean("isWatermark", !"1.0".equals(waterRemark));
                        launchActivity(VideoRecordingActivity.class, bundleVideo);
                        break;
                    case "scanQrcode" : // 扫描二维码
                        // scanQrcode passes formType and turnType from the data map, with source
                        // "uni", to ScanActivity.
                        Map scanQrcodeMap = GsonU.getInstance().parseToT(data.toString(),HashMap.class);
                        Map scanMap = (Map) scanQrcodeMap.get("data");
                        String formType = String.valueOf(scanMap.get("formType"));
                        String turnType = String.valueOf(scanMap.get("turnType"));
                        Bundle bundleScan = new Bundle();
                        bundleScan.putString("formType", formType);
                        bundleScan.putString("turnType", turnType);
                        bundleScan.putString("source", "uni");
                        launchActivity(ScanActivity.class, bundleScan);
                        break;
                    case "saveOfflineTask" : // 保存离线任务
                        Map saveOfflineTaskMap = GsonU.getInstance().parseToT(data.toString(),HashMap.class);
                        if (DataTool.isNotEmpty(saveOfflineTaskMap)){
                            Map saveOfflineTaskMapD = (Map) saveOfflineTaskMap.get("data");
                            // Gson gives counts as Double, so 3 reads back as 3.0; appending ""
                            // yields "3.0", Double.valueOf parses it and intValue gives 3. Saved
                            // counts make initData show the offline-task dialog on the next start.
                            int offlineTaskCount = Double.valueOf(saveOfflineTaskMapD.get("offlineTaskCount")+"").intValue();
                            int pendingTaskCount = Double.valueOf(saveOfflineTaskMapD.get("pendingTaskCount")+"").intValue();
                            BaseApplication.getMv().encode("offlineTaskCount",offlineTaskCount);
                            BaseApplication.getMv().encode("pendingTaskCount",pendingTaskCount);
                        }
                        break;
                    case "uploadTaskMedia" : // 完成离线提交任务
                        // uploadTaskMedia copies each item map into a CacheUploadTaskMediaEntity.
                        // String.valueOf turns missing keys into the text "null", and mediaType is
                        // read through Number because Gson yields Double.
                        Map uploadTaskMediaMap = GsonU.getInstance().parseToT(data.toString(),HashMap.class);
                        List<Map> uploadTaskMediaList = (List<Map>) uploadTaskMediaMap.get("data");
                        List<CacheUploadTaskMediaEntity> uploadTaskMediaEntityList = new ArrayList<>();
                        for (int i=0; i < uploadTaskMediaList.size(); i++){
                            Map uploadTaskMediaMapT = uploadTaskMediaList.get(i);
                            CacheUploadTaskMediaEntity cacheUploadTaskMediaEntity = new CacheUploadTaskMediaEntity();
                            
                            cacheUploadTaskMediaEntity.setId(String.valueOf(uploadTaskMediaMapT.get("id")));
                            cacheUploadTaskMediaEntity.setMediaType(((Number)uploadTaskMediaMapT.get("mediaType")).intValue());
                            cacheUploadTaskMediaEntity.setUrl(String.valueOf(uploadTaskMediaMapT.get("url")));
                            cacheUploadTaskMediaEntity.setFormData(String.valueOf(uploadTaskMediaMapT.get("formData")));
                            cacheUploadTaskMediaEntity.setName(String.valueOf(uploadTaskMediaMapT.get("name")));
                            cacheUploadTaskMediaEntity.setBasePath(String.valueOf(uploadTaskMediaMapT.get("basePath")));
                            cacheUploadTaskMediaEntity.setLocalPath(String.valueOf(uploadTaskMediaMapT.get("localPath")));
                            cacheUploadTaskMediaEntity.setRemotePath(String.valueOf(uploadTaskMediaMapT.get("remotePath")));
                            cacheUploadTaskMediaEntity.setError(String.valueOf(uploadTaskMediaMapT.get("error")));
                            uploadTaskMediaEntityList.add(cacheUploadTaskMediaEntity);
                        }
                        // A non-empty list replaces any earlier chain state and starts with the
                        // first item; an empty list starts nothing. Either way the immediate reply
                        // is empty, and the results reach the mini program later through the
                        // uploadTaskMedia event sent from takeMedia.
                        if (DataTool.isNotEmpty(uploadTaskMediaEntityList)){
                            cacheListAll = uploadTaskMediaEntityList;
                            // cacheI 为从 1 开始的序号
                            cacheI = 1;
                            cacheUploadTaskMedia(cacheListAll.get(cacheI - 1));
                        }

                        break;
                    case "ddlifeFeeShare":  //  全局分享
                        Map shareMap = GsonU.getInstance().parseToT(data.toString(),HashMap.class);
                        Map shareT = (Map) shareMap.get("data");
                        //          0 微信分享  1 企业微信
                        String shareType = String.valueOf(shareT.get("shareType"));       // 分享类型
                        String sharePath = String.valueOf(shareT.get("sharePath"));       // 分享首页路径
                        String shareTitle = String.valueOf(shareT.get("shareTitle"));     // 分享卡片 标题
                        String shareDescription = String.valueOf(shareT.get("shareDescription")); // 分享卡片 描述
                        if ("0".equals(shareType)) {
                            wxShare(sharePath,shareTitle,shareDescription);
                        }else if ("1".equals(shareType)){
                            wxWorkShare(sharePath,shareTitle,shareDescription);
                        }
                        break;
                }
                Mlog.getInstance().json(event+"  uni 交互数据： "+jsonObject.toJSONString());
                // Each event that gets past the switch is answered exactly once, here, with
                // whatever jsonObject holds.
                uniMPJSCallback.invoke(jsonObject);
            }
        };
        //设置全局监听
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(callBack);
    }

    @Override
    public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void onStart() {
        // Each time the activity becomes visible, the adapter is told that the current page
        // changed, so that page is rebound.
        super.onStart();
        vp_home.getAdapter().notifyItemChanged(vp_home.getCurrentItem());
    }

    //------------------------------- 底部导航栏的加载 -----------------------------
    private Fragment[] mFragments = new Fragment[]{
            HomeFragment.newInstance(),
            WorkFragment.newInstance(),
            UserFragment.newInstance()};
    /**
     * The empty middle title leaves the label to txt_home_tab_work.
     */
    private String[] mTitles = new String[]{"消息","","我的"};
    //未选中icon
    private int[] mIconUnselectIds = new int[]{
            R.drawable.tab_home_unselect,
            R.drawable.smart_white,
            R.drawable.tab_user_unselect};
    //选中icon
    private int[] mIconSelectIds = new int[]{
            R.drawable.tab_home_select,
            R.drawable.smart_white,
            R.drawable.tab_user_select};
    /**
     * Filled in initData and handed to ctl_home_tab by loadTab.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Selecting position 1 paints the separate work label and icon in colorPrimary with the
     * selected drawable, and any other position resets them to color333 and the unselected
     * drawable; the page then changes without animation. Reselection does nothing. The start page
     * 0 is set without calling onTabSelect, so the work views keep the look given by the layout.
     */
    private void loadTab(){
        ctl_home_tab.setTabData(mTabEntities);
        ctl_home_tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 1){
                    txt_home_tab_work.setTextColor(MainActivity.this.getResources().getColor(R.color.colorPrimary));
                    iv_home_tab_work.setImageDrawable(MainActivity.this.getResources().getDrawable(R.drawable.tab_work_select));
                }else{
                    txt_home_tab_work.setTextColor(MainActivity.this.getResources().getColor(R.color.color333));
                    iv_home_tab_work.setImageDrawable(MainActivity.this.getResources().getDrawable(R.drawable.tab_work_unselect));
                }
                vp_home.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vp_home.setCurrentItem(0, false);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout whose views ButterKnife binds to the fields above.
        return R.layout.activity_main;
    }

    //============================= 在顶层注册未读监听器 =================================
    private final V2TIMConversationListener unreadListener = new V2TIMConversationListener() {
        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            if (DataTool.isNotEmpty(ctl_home_tab)) {
                if (totalUnreadCount > 0) {
                    ctl_home_tab.showMsg(0, (int) totalUnreadCount);
                    ctl_home_tab.setMsgMargin(0, -6, 6);
                } else {
                    ctl_home_tab.hideMsg(0);
                }
            }
            OfflineMessageDispatcher.updateBadge(MainActivity.this, (int) totalUnreadCount);
        }
    };

    @Override
    public void showLoading() {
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
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this,clazz);
        if (null != bundle){
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onRefreshing() { }

    @Override
    public void userInfo(UserEntity userInfo) {
        AppInfo.setUserEntity(userInfo);
    }

    @Override
    public void userLogin(final UserEntity userEntity) {
        int sdkAppId;
        switch (Api.isRelease){
            case 1:     // 生产
                sdkAppId = AppCode.SDKAPPID_SC;
                break;
            case 2:     // 测试
                sdkAppId = AppCode.SDKAPPID_CS;
                break;
            case 3:     // 开发
                sdkAppId = AppCode.SDKAPPID_KF;
                break;
            default:
                sdkAppId = 0;
                break;
        }

        TUILogin.login(MyApplication.getInstance(), sdkAppId, userEntity.getUserId(), userEntity.getUserSig(), new TUICallback() {
            @Override
            public void onError(final int errorCode, final String errorInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Mlog.getInstance().i("登录失败, errCode = " + errorCode + ", errInfo = " + errorInfo);
                    }
                });
                Mlog.getInstance().i("imLogin errorCode = " + errorCode + ", errorInfo = " + errorInfo);
            }

            @Override
            public void onSuccess() {
                AppInfo.setImUserId(userEntity.getUserId());
                Mlog.getInstance().i("im 登录成功");
                registerUnreadListener();
            }
        });
    }

    /**
     * @param updateApp 更新信息
     */
    @Override
    public void checkVersion(UpdateEntity updateApp) {
        if (DataTool.isNotEmpty(updateApp)){
            if ("1".equals(updateApp.getForceUpdate())){    // 是否强制更新
                showMessage("开始更新" + getString(R.string.app_name) + "app");
                new AppUpdater.Builder()
                        .setUrl(updateApp.getUrl())
                        .build(BaseApplication.getContext())
                        .start();
            }else{
                TextPop textPop = new TextPop(BaseApplication.getContext(), "更新提醒", updateApp.getMsg(), true, new TextPop.OnTextListener() {
                    @Override
                    public void onTextSuccessListener() {
                        showMessage("开始更新" + getString(R.string.app_name) + "app");
                        new AppUpdater.Builder()
                                .setUrl(updateApp.getUrl())
                                .build(BaseApplication.getContext())
                                .start();
                    }
                    @Override
                    public void onTextCamcleListener() {

                    }
                });
                textPop.setPopupGravity(Gravity.CENTER);
                textPop.showPopupWindow();
            }
        }
    }

    /**
     * @param projectList 根据当前用户查询有权限的项目列表
     */
    @Override
    public void queryProjectbyUserSort(List<ProjectEntity> projectList) {
        if (DataTool.isNotEmpty(projectList)){
            AppInfo.setProjectEntityList(projectList);
            String projectId = BaseApplication.getMv().decodeString("projectId");
            if (DataTool.isNotEmpty(projectId)){
                boolean setD = true;
                for (int i = 0; i < projectList.size(); i++){
                    if (projectList.get(i).getProjectId().equals(projectId)){
                        AppInfo.setProjectEntity(projectList.get(i));
                        setD = false;
                    }
                }
                if (setD){
                    AppInfo.setProjectEntity(projectList.get(0));
                }
            }else{
                AppInfo.setProjectEntity(projectList.get(0));
            }
        }
    }

    /**
     * Starts at 0, so the first back press is always far more than 3000 ms after it and shows the
     * prompt.
     */
    private long mClickBackTime = 0;    // back键的响应
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long curClickTime = System.currentTimeMillis();
            if ((curClickTime - mClickBackTime) < 3000) {
                ActivityUtils.finishAllActivities();
            } else {
                showMessage("再按一次返回键退出");
                mClickBackTime = curClickTime;
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 注册IM未读监听器
        registerUnreadListener();
        // 处理离线推送点击，跳转到聊天页面
        handleOfflinePush();
    }

    /**
     * Adds the unread listener and queries the total once, posting the answer to the UI thread
     * because the listener updates the tab bar; a query error is ignored and the badge stays as it
     * was.
     */
    private void registerUnreadListener() {
        V2TIMManager.getConversationManager().addConversationListener(unreadListener);
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long totalUnreadCount) {
                runOnUiThread(() -> unreadListener.onTotalUnreadMessageCountChanged(totalUnreadCount));
            }
            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void handleOfflinePush() {
        // For a push intent, the activity intent is cleared so a later resume does not open the
        // chat again, and all of this app's notifications are cancelled. A chat is opened only for
        // the chat redirect action with a non-empty sender.
        OfflineMessageBean bean = OfflineMessageDispatcher.parseOfflineMessage(getIntent());
        if (bean != null) {
            // 清除 Intent，防止重复跳转
            setIntent(null);
            // 取消所有通知栏消息
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
            if (bean.action == OfflineMessageBean.REDIRECT_ACTION_CHAT) {
                if (TextUtils.isEmpty(bean.sender)) {
                    return; // sender 为空时不跳转
                }
                startChat(bean.sender, bean.nickname, bean.chatType);
            }
        }
    }

    /**
     * An item that already has a remote path skips the upload and goes straight to takeMedia with
     * a null response, which moves the chain on. Otherwise the local file is posted to the item's
     * url as one multipart form part, named by the item's name, with the MIME type from
     * GridImageAdapter.fileToType. The presenter answers through takeMedia.
     */
    private void cacheUploadTaskMedia(CacheUploadTaskMediaEntity cacheUploadTaskMediaEntity){
        if (DataTool.isNotEmpty(cacheUploadTaskMediaEntity.getRemotePath())){
            takeMedia(cacheUploadTaskMediaEntity,null);
        }else{
            // 上传媒体文件
            File file = new File(cacheUploadTaskMediaEntity.getLocalPath());
            MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
            RequestBody requestBody = RequestBody.create(MediaType.parse(GridImageAdapter.fileToType(file)),file);
            multipartBody.addFormDataPart(String.valueOf(cacheUploadTaskMediaEntity.getName()),file.getName(),requestBody);
            mPresenter.takeMedia(cacheUploadTaskMediaEntity.getUrl(),cacheUploadTaskMediaEntity,multipartBody.build());
        }
    }

    /**
     * 媒体处理成功，回调地址
     */
    @Override
    public void takeMedia(CacheUploadTaskMediaEntity cacheUploadTaskMediaEntity, BaseResponse baseResponse) {
        if (DataTool.isNotEmpty(baseResponse)){
            String jsonString = GsonU.getInstance().getJsonStringByEntity(baseResponse);
            Map map = GsonU.getInstance().parseToT(jsonString,Map.class);
            Map videoMap = GsonU.getInstance().parseToT(String.valueOf(map.get("data")),Map.class);
            cacheUploadTaskMediaEntity.setRemotePath(String.valueOf(videoMap.get("url")));
        }
        if (cacheI == cacheListAll.size()){
            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
            jsonObject.put("data",GsonU.getInstance().getJsonStringByEntity(cacheListAll));
            String uniData = GsonU.getInstance().getJsonStringByEntity(jsonObject);
            Mlog.getInstance().json(" 主动交互 "+" uni 交互数据： "+uniData);
            IUniMP iUniMP = AppInfo.getmUniMPCaches().get(AppInfo.getUniAppId());
            if (DataTool.isNotEmpty(iUniMP)){
                iUniMP.sendUniMPEvent("uploadTaskMedia",uniData);
            }
        }else{
            ++cacheI;
            cacheUploadTaskMedia(cacheListAll.get(cacheI - 1));
        }
    }

    /**
     * Shared chain state: the item list and the 1-based position of the item in progress, 0 before
     * any chain. A new uploadTaskMedia event replaces both.
     */
    private List<CacheUploadTaskMediaEntity> cacheListAll = null;
    private int cacheI = 0;

    // 分享到企业微信
    private void wxWorkShare(String sharePath,String shareTitle,String shareDesc) {
        WWMediaMiniProgram miniProgramObj = new WWMediaMiniProgram();
        miniProgramObj.appPkg = getPackageName();
        miniProgramObj.appName = "示例应用";
        miniProgramObj.appId = "ww_placeholder_corp_id";
        miniProgramObj.agentId = "placeholder_agent_id";
        miniProgramObj.schema = "wwauth_placeholder_schema";
        miniProgramObj.username = AppCode.DDLIFE_ID + "@app";
        miniProgramObj.path = addHtmlExtension(sharePath);
        miniProgramObj.miniProgramType = 0;
        miniProgramObj.webpageUrl = "https://www.share-site.example/";
        miniProgramObj.title = shareTitle;
        miniProgramObj.description = shareDesc;
        miniProgramObj.hdImageData = getThumb();
        iwwapi.sendMessage(miniProgramObj, new IWWAPIEventHandler() {
            @Override
            public void handleResp(BaseMessage baseMessage) {
                if (baseMessage instanceof WWSimpleRespMessage){
                    WWSimpleRespMessage wwSimpleRespMessage = (WWSimpleRespMessage)baseMessage;
                    Toast.makeText(MainActivity.this, "发小程序," + wwSimpleRespMessage.errCode + "," + wwSimpleRespMessage.errMsg, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    // 分享到微信
    private void wxShare(String sharePath, String shareTitle, String shareDesc){
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.userName = AppCode.DDLIFE_ID;      // 微信原始ID
        miniProgramObj.path = sharePath;            // 小程序首页 sharePath
        miniProgramObj.miniprogramType = 0;
        miniProgramObj.webpageUrl = "https://www.share-site.example/";
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = shareTitle;                    // 小程序消息 title
        msg.description = shareDesc;               // 小程序消息 desc
        msg.thumbData = getThumb();                 // 小程序消息 封面图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = 0;

        iwxapi.sendReq(req);
    }

    /**
     * Requires miniapp_share2 to load as a BitmapDrawable, or the cast fails. JPEG quality 0 is
     * the lowest, which gives the smallest thumbnail bytes.
     */
    private byte[] getThumb() {
        Bitmap b = ((BitmapDrawable)(getDrawable(R.drawable.miniapp_share2))).getBitmap();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 0, baos);
        return baos.toByteArray();
    }

    /**
     * Appends the current time in milliseconds to the type, for example "miniProgram" becomes
     * "miniProgram" plus that number; a null type gives only the number.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Null or empty paths are returned as they are. "pages/index" becomes "pages/index.html" and
     * "pages/index?id=5" becomes "pages/index.html?id=5". A path containing ".html" anywhere, even
     * inside its query, is returned unchanged.
     */
    public static String addHtmlExtension(String sharePath) {
        if (sharePath == null || sharePath.isEmpty()) {
            return sharePath; // 处理空值或空字符串
        }
        // 检查路径中是否已有 ".html"
        boolean hasHtmlExtension = sharePath.contains(".html");
        // 检查路径中是否有查询参数
        int queryIndex = sharePath.indexOf("?");
        if (!hasHtmlExtension) {
            if (queryIndex != -1) {
                // 在 ? 之前插入 .html
                return sharePath.substring(0, queryIndex) + ".html" + sharePath.substring(queryIndex);
            } else {
                // 在末尾添加 .html
                return sharePath + ".html";
            }
        }
        return sharePath; // 如果已有 .html，直接返回原路径
    }

}
