package com.dd2007.app.wuguanbang2022.mvp.model.api.service;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingOpenDoorEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingRoleListByUserEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddressBookEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CitySelectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CommunityManagementEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CustomerContactListActivityEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CustomerNoticeListActivityEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DDYScanQrcodesResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.EnterpriseApproveEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.EnterpriseSearchEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GetMsgEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoLocalEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupMemberListEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupPersonalEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.HomeSearchEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.IdNameEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LadderControlEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LoginEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MonitoringEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.NotesEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.NotesScanEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OwnerContactBean;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaymentEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelInfoEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelSelectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelSelectionTreeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryLocationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryUserEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryUserItemEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RecordStatisticsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SuggestionsActivityEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UpdateEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserSearchEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.Work721Entity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 通用接口: login, account, project, contacts, groups, messages, menus and the other shared calls.
 * <p>
 * Map arguments go out as the JSON body (the app's Gson keeps null values); a leading project id
 * goes in the Project-Id header, which GlobalHttpHandlerImpl keeps instead of the current project.
 * File uploads take the whole multipart body the caller built.
 */
public interface CommonService {

    /* ---------- 门禁绑定 AccessBinding ---------- */

    /** 查询设备是否可绑定 (deviceMac) */
    @POST("common/checkDeviceAuth")
    Observable<BaseResponse<AccessBindingEntity>> checkDeviceAuth(@Header("Project-Id") String projectId, @Body Map<String, Object> params);

    /** 更新绑定设备 */
    @POST("common/updateDevice")
    Observable<BaseResponse> updateDevice(@Header("Project-Id") String projectId, @Body Map<String, Object> params);

    /** 项目下的分组 (groupType) */
    @POST("common/groupSelec")
    Observable<BaseResponse<List<IdNameEntity>>> groupSelec(@Header("Project-Id") String projectId, @Body Map<String, Object> params);

    /** 房产树的下一级 (parentId) */
    @POST("common/lazyTreeEstate")
    Observable<BaseResponse<List<AccessBindingOpenDoorEntity>>> lazyTreeEstate(@Header("Project-Id") String projectId, @Body Map<String, Object> params);

    /** 空间下的楼层 (spaceId) */
    @POST("common/selectFloor")
    Observable<BaseResponse<List<AccessBindingOpenDoorEntity>>> selectFloor(@Header("Project-Id") String projectId, @Body Map<String, Object> params);

    /** 当前用户的角色 */
    @GET("common/getRoleListByUser")
    Observable<BaseResponse<List<AccessBindingRoleListByUserEntity>>> getRoleListByUser();

    /** 人员头像 (the door binding also sends its location string here) */
    @GET("common/profilePicture")
    Observable<BaseResponse> profilePicture(@Query("personId") String personId);

    /* ---------- AccessBindingProject ---------- */

    /** 可绑定的项目 (deviceType, projectName) */
    @POST("common/selectProject")
    Observable<BaseResponse<List<AccessBindingProjectEntity>>> selectProject(@Header("Project-Id") String projectId, @Body Map<String, Object> params);

    /* ---------- 注销账号 AccountLogout ---------- */

    /** 发送短信验证码; type 2 注册, 4 注销 / 忘记密码. Captcha key and code also stay in the body. */
    @POST("common/sendSmsCode")
    Observable<BaseResponse> sendSmsCode(@Query("captchaKey") Object captchaKey, @Query("captchaCode") Object captchaCode, @Body Map<String, Object> params);

    /** 校验短信验证码 (mobile, code) */
    @POST("common/checkSmsCode")
    Observable<BaseResponse> checkSmsCode(@Body Map<String, Object> params);

    /** 注销当前账号 */
    @POST("common/logoff")
    Observable<BaseResponse> logoff();

    /* ---------- 建群 AddGroup ---------- */

    /** 最近联系人 */
    @POST("common/nearlyRelation")
    Observable<BaseResponse<List<AddressBookEntity>>> nearlyRelation(@Body Map<String, Object> params);

    /** 创建群聊 */
    @POST("common/createGroup")
    Observable<BaseResponse<GroupInfoEntity>> createGroup(@Body Map<String, Object> params);

    /* ---------- 记事 AddNotes ---------- */

    /** 记事文件上传 (multipart body) */
    @POST("common/noteUpload")
    Observable<BaseResponse> noteUpload(@Header("Project-Id") String projectId, @Body RequestBody body);

    /** 保存记事 */
    @POST("common/noteAdd")
    Observable<BaseResponse> noteAdd(@Header("Project-Id") String projectId, @Body Map<String, Object> params);

    /* ---------- 通讯录 AddressBook ---------- */

    /** 部门树的下一级 (parentId) */
    @POST("common/deptLazyTree")
    Observable<BaseResponse<List<AddressBookEntity>>> deptLazyTree(@Body Map<String, Object> params);

    /** 模糊搜索空间下的通讯人员(组织结构通讯录) */
    @POST("common/queryDeptAndEmployee")
    Observable<BaseResponse<UserSearchEntity>> queryDeptAndEmployee(@Body Map<String, Object> params);

    /** 加入群聊 */
    @POST("common/joinGroup")
    Observable<BaseResponse> joinGroup(@Body Map<String, Object> params);

    /* ---------- 呼叫主管 CallSuper ---------- */

    /** 上报呼叫状态 (recordId, callState, clientId, action, mobile) */
    @POST("common/transform")
    Observable<BaseResponse> transform(@Body Map<String, Object> params);

    /** 呼叫时开门 */
    @POST("common/openDoor")
    Observable<BaseResponse> openDoor(@Body Map<String, Object> params);

    /** 设备的梯控数据 (deviceId) */
    @POST("common/getCallLadderData")
    Observable<BaseResponse<List<LadderControlEntity>>> getCallLadderData(@Body Map<String, Object> params);

    /* ---------- 社区管理 CommunityManagement ---------- */

    /** 项目列表 */
    @POST("common/projectList")
    Observable<BaseResponse<List<ProjectEntity>>> projectList(@Body Map<String, Object> params);

    /** 社区分组 */
    @POST("common/communityGrouping")
    Observable<BaseResponse<List<CommunityManagementEntity>>> communityGrouping(@Body Map<String, Object> params);

    /* ---------- 企业注册 CompanyRegister ---------- */

    /** 省市区树的下一级 (parentCode) */
    @POST("common/lazyTree")
    Observable<BaseResponse<List<CitySelectionEntity>>> lazyTree(@Body Map<String, Object> params);

    /** 企业注册 */
    @POST("common/enterpriseRegistration")
    Observable<BaseResponse> enterpriseRegistration(@Body Map<String, Object> params);

    /* ---------- 联系业主 ContactOwner ---------- */

    /** 查询用户关联的项目 */
    @POST("common/queryProjectByUser")
    Observable<BaseResponse<List<OwnerContactBean>>> queryProjectByUser(@Body Map<String, Object> params);

    /** 获取空间下的全体通讯录 */
    @POST("common/queryContactsUser")
    Observable<BaseResponse<List<OwnerContactBean>>> queryContactsUser(@Header("Project-Id") String projectId, @Body Map<String, Object> params);

    /** 模糊搜索空间下的通讯人员(用户通讯录) */
    @POST("common/searchUserContacts")
    Observable<BaseResponse<List<OwnerContactBean>>> searchUserContacts(@Body Map<String, Object> params);

    /* ---------- 联系客服 CustomerContactList ---------- */

    /** 查询客户 */
    @POST("common/clientPage")
    Observable<BaseResponse<PaginationEntity<List<CustomerContactListActivityEntity>>>> clientPage(@Body Map<String, Object> params);

    /* ---------- 公告 CustomerNoticeList ---------- */

    /** 历史公告, paged */
    @POST("common/history")
    Observable<BaseResponse<PaginationEntity<List<CustomerNoticeListActivityEntity>>>> history(@Body Map<String, Object> params);

    /* ---------- 企业认证 EnterpriseApprove ---------- */

    /** 获取入驻企业信息 */
    @GET("common/getEnterPriseAudit")
    Observable<BaseResponse<EnterpriseApproveEntity>> getEnterPriseAudit(@Header("Project-Id") String projectId);

    /** 按名称搜索企业 */
    @POST("common/searchName")
    Observable<BaseResponse<List<EnterpriseSearchEntity>>> searchName(@Body Map<String, Object> params);

    /** 企业详情 */
    @POST("common/findDetail")
    Observable<BaseResponse<EnterpriseSearchEntity>> findDetail(@Body Map<String, Object> params);

    /** 企业类型及其菜单 */
    @POST("common/typeWithMenu")
    Observable<BaseResponse<List<EnterpriseSearchEntity>>> typeWithMenu(@Body Map<String, Object> params);

    /** 提交企业认证 */
    @POST("common/enterpriseAttestation")
    Observable<BaseResponse> enterpriseAttestation(@Body Map<String, Object> params);

    /** 附件上传 (multipart body) */
    @POST("common/putFileAttach")
    Observable<BaseResponse<UploadSuccessEntity>> putFileAttach(@Body RequestBody body);

    /* ---------- 忘记密码 ForgetPassword ---------- */

    /** 手机号重置密码 */
    @POST("common/resetPasswordPhone")
    Observable<BaseResponse> resetPasswordPhone(@Body Map<String, Object> params);

    /** 修改密码 */
    @POST("common/updatePassword")
    Observable<BaseResponse> updatePassword(@Body Map<String, Object> params);

    /* ---------- 消息 GetMsg ---------- */

    /** 全部标为已读 */
    @POST("common/updateAllMsgReadStateMsg")
    Observable<BaseResponse> updateAllMsgReadStateMsg(@Body Map<String, Object> params);

    /** 消息列表, paged */
    @POST("common/getAppMessageListMsg")
    Observable<BaseResponse<PaginationEntity<List<GetMsgEntity>>>> getAppMessageListMsg(@Body Map<String, Object> params);

    /** 标为已读 (ids) */
    @POST("common/editMsgReadStateMsg")
    Observable<BaseResponse> editMsgReadStateMsg(@Body Map<String, Object> params);

    /* ---------- 群信息 GroupInfoLocal ---------- */

    /** 修改群名称 */
    @POST("common/updateGroupName")
    Observable<BaseResponse> updateGroupName(@Body Map<String, Object> params);

    /** 修改群公告 */
    @POST("common/updateNotification")
    Observable<BaseResponse> updateNotification(@Body Map<String, Object> params);

    /** 发布群通知 */
    @POST("common/sendNotice")
    Observable<BaseResponse> sendNotice(@Body Map<String, Object> params);

    /** 退出群聊 */
    @POST("common/quitGroup")
    Observable<BaseResponse> quitGroup(@Body Map<String, Object> params);

    /** 群类型 (groupId) */
    @POST("common/groupType")
    Observable<BaseResponse> groupType(@Body Map<String, Object> params);

    /** 群信息; the model builds the URL with the group id as its last segment */
    @GET
    Observable<BaseResponse<GroupInfoLocalEntity>> groupInfo(@Url String url, @QueryMap Map<String, Object> params);

    /** 加入群聊 (v2) */
    @POST("common/joinGroupV2")
    Observable<BaseResponse> joinGroupV2(@Body Map<String, Object> params);

    /** 群成员列表 */
    @POST("common/listGroupMember")
    Observable<BaseResponse<List<GroupMemberListEntity>>> listGroupMember(@Body Map<String, Object> params);

    /* ---------- 群成员 GroupPersonal ---------- */

    /** 群成员信息; own path, as userInfo() is the logged-in user's */
    @POST("common/group/userInfo")
    Observable<BaseResponse<GroupPersonalEntity>> userInfo(@Body Map<String, Object> params);

    /** 禁言 */
    @POST("common/forbiddenUser")
    Observable<BaseResponse> forbiddenUser(@Body Map<String, Object> params);

    /** 修改备注 */
    @POST("common/modifyRemark")
    Observable<BaseResponse> modifyRemark(@Body Map<String, Object> params);

    /* ---------- 首页 Home ---------- */

    /** 获取搜索主页信息 */
    @POST("common/searchInfo")
    Observable<BaseResponse<HomeSearchEntity>> searchInfo(@Body Map<String, Object> params);

    /* ---------- 图片 ImageShow ---------- */

    /** 修改头像 */
    @POST("common/editAvatar")
    Observable<BaseResponse> editAvatar(@Body Map<String, Object> params);

    /* ---------- 登录 Login ---------- */

    /** 登录 (mobile, password, grant_type, umToken) */
    @POST("common/appLogin")
    Observable<BaseResponse<LoginEntity>> appLogin(@Body Map<String, Object> params);

    /* ---------- 主页 Main ---------- */

    /** 查询用户所项目列表 */
    @POST("common/listPatrolAppProduct")
    Observable<BaseResponse<List<ProjectEntity>>> listPatrolAppProduct(@Body Map<String, Object> params);

    /** 当前用户信息 */
    @GET("common/userInfo")
    Observable<BaseResponse<UserEntity>> userInfo();

    /** 即时通讯登录信息 (appUserId) */
    @POST("common/userLogin")
    Observable<BaseResponse<UserEntity>> userLogin(@Body Map<String, Object> params);

    /** 检查版本更新 */
    @POST("common/checkVersion")
    Observable<BaseResponse<UpdateEntity>> checkVersion(@Body Map<String, Object> params);

    /** 上传拍摄的图片或视频到页面给出的地址 (multipart body) */
    @POST
    Observable<BaseResponse> takeMedia(@Url String url, @Body RequestBody body);

    /* ---------- 视频监控 Monitoring ---------- */

    /** 监控设备, 10 per page */
    @POST("common/appQueryPage")
    Observable<BaseResponse<PaginationEntity<List<MonitoringEntity>>>> appQueryPage(@Body Map<String, Object> params);

    /** 设备查看次数 (id) */
    @POST("common/countDeviceLookSum")
    Observable<BaseResponse> countDeviceLookSum(@Body Map<String, Object> params);

    /** 通道的播放地址 (id) */
    @POST("common/getBroadcastUrl")
    Observable<BaseResponse> getBroadcastUrl(@Body Map<String, Object> params);

    /* ---------- 记事 Notes ---------- */

    /** 物业空间树的下一级 (parentId) */
    @POST("common/lazyTreeProperty")
    Observable<BaseResponse<List<NotesEntity>>> lazyTreeProperty(@Header("Project-Id") String projectId, @Body Map<String, Object> params);

    /** 空间下的人员 (spaceId) */
    @POST("common/queryPropertyTreePerson")
    Observable<BaseResponse<List<NotesEntity>>> queryPropertyTreePerson(@Header("Project-Id") String projectId, @Body Map<String, Object> params);

    /** 按名称查人员及其空间, paged */
    @POST("common/queryPersonSpace")
    Observable<BaseResponse<PaginationEntity<List<NotesScanEntity>>>> queryPersonSpace(@Header("Project-Id") String projectId, @Body Map<String, Object> params);

    /* ---------- 缴费 Payment ---------- */

    /** 缴费列表 */
    @POST("common/paymentList")
    Observable<BaseResponse<List<PaymentEntity>>> paymentList(@Body Map<String, Object> params);

    /** 统一下单 */
    @POST("common/unifiedOrder")
    Observable<BaseResponse> unifiedOrder(@Body Map<String, Object> params);

    /** 退款方式 */
    @POST("common/refundMethod")
    Observable<BaseResponse<List<PaymentEntity>>> refundMethod(@Body Map<String, Object> params);

    /* ---------- 人员信息 PersonnelInfo ---------- */

    /** 检查即时通讯用户 (imUserId) */
    @POST("common/checkUser")
    Observable<BaseResponse> checkUser(@Body Map<String, Object> params);

    /** 检查用户注册 */
    @POST("common/checkUserRegister")
    Observable<BaseResponse> checkUserRegister(@Body Map<String, Object> params);

    /** 人员信息 (userId) */
    @POST("common/queryUser")
    Observable<BaseResponse<PersonnelInfoEntity>> queryUser(@Body Map<String, Object> params);

    /* ---------- 人员选择 PersonnelSelection ---------- */

    /** 联系人列表 (userName, userType) */
    @POST("common/patrolContactList")
    Observable<BaseResponse<List<PersonnelSelectionEntity>>> patrolContactList(@Body Map<String, Object> params);

    /** 批量保存联系人 */
    @POST("common/saveBatchContact")
    Observable<BaseResponse> saveBatchContact(@Body Object body);

    /** 角色人员树 (keyWord) */
    @POST("common/getUserRoleTreeData")
    Observable<BaseResponse<List<PersonnelSelectionTreeEntity>>> getUserRoleTreeData(@Body Map<String, Object> params);

    /** 组织人员树 (keyWord) */
    @POST("common/getUserTreeData")
    Observable<BaseResponse<List<PersonnelSelectionTreeEntity>>> getUserTreeData(@Body Map<String, Object> params);

    /* ---------- 查询用户 QueryUser ---------- */

    /** 人员的记事列表, paged */
    @POST("common/noteList")
    Observable<BaseResponse<QueryUserEntity<PaginationEntity<List<QueryUserItemEntity>>>>> noteList(@Header("Project-Id") String projectId, @Body Map<String, Object> params);

    /* ---------- 扫码 Scan ---------- */

    /** 解析扫到的二维码 (qrCodeUrl) */
    @POST("common/qrcodes")
    Observable<BaseResponse<DDYScanQrcodesResponse>> qrcodes(@Body Map<String, Object> params);

    /** 扫码授权 DuerOS 设备 (apiAccessToken, deviceId) */
    @POST("common/dueros")
    Observable<BaseResponse> dueros(@Body Map<String, Object> params);

    /** 扫点位码查位置 (pointId, userId) */
    @POST("common/scanCodeToQueryLocation")
    Observable<BaseResponse<QueryLocationEntity>> scanCodeToQueryLocation(@Body Map<String, Object> params);

    /* ---------- 选择 Selection ---------- */

    /** 角色列表 */
    @GET("common/queryRoleList")
    Observable<BaseResponse<List<PersonnelSelectionEntity>>> queryRoleList();

    /* ---------- 意见反馈 Suggestions ---------- */

    /** 提交意见反馈 */
    @POST("common/send")
    Observable<BaseResponse> send(@Body Map<String, Object> params);

    /** 批量上传图片 (multipart body) */
    @POST("common/batchUpload")
    Observable<BaseResponse<List<SuggestionsActivityEntity>>> batchUpload(@Body RequestBody body);

    /* ---------- 我的 User ---------- */

    /** 用户菜单 */
    @GET("common/appGetUserMenu")
    Observable<BaseResponse> appGetUserMenu();

    /** 修改性别 (sex, userId) */
    @POST("common/updateSex")
    Observable<BaseResponse> updateSex(@Body Map<String, Object> params);

    /** 未读消息数 */
    @POST("common/getNoReadNumMsg")
    Observable<BaseResponse<RecordStatisticsEntity>> getNoReadNumMsg(@Body Map<String, Object> params);

    /* ---------- 工作台 Work ---------- */

    /** 请求 APP菜单(老) */
    @POST("common/appTree")
    Observable<BaseResponse> appTree(@Body Map<String, Object> params);

    /** 新的获取App菜单的请求 (parentId) */
    @POST("common/newAppTree")
    Observable<BaseResponse<Work721Entity>> newAppTree(@Body Map<String, Object> params);

    /** App菜单, by versionNum */
    @POST("common/newAppTree1_3")
    Observable<BaseResponse<Work721Entity>> newAppTree1_3(@Body Map<String, Object> params);

    /** 提交App列表 (menuIds) */
    @POST("common/submitUserMenu")
    Observable<BaseResponse> submitUserMenu(@Body Map<String, Object> params);

    /** 提交App列表, with the app's versionNum */
    @POST("common/submitDdyAppUserMenu")
    Observable<BaseResponse> submitDdyAppUserMenu(@Body Map<String, Object> params);
}
