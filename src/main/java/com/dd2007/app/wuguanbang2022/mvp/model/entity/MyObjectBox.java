/*
 * Builds the object store's schema for LoginEntity, ProjectEntity and UserEntity and hands it to a
 * BoxStoreBuilder together with each entity's info object. builder() calls getModel, which records
 * the last used entity, index and relation ids, then describes each entity's properties, each with
 * a numeric id and a long uid, and serializes the model to bytes. These ids must agree with the
 * entity info classes such as LoginEntity_ and with the cursors that write values by property id.
 * Callers receive the builder unbuilt.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
    public static BoxStoreBuilder builder() {
        // The model bytes are passed first; the entity calls then register the info object for
        // each of the three entities described in the model.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(LoginEntity_.__INSTANCE);
        builder.entity(ProjectEntity_.__INSTANCE);
        builder.entity(UserEntity_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Repeats the id 3 and uid given to UserEntity below, the highest entity id in this model;
        // adding an entity means raising this pair to match it.
        modelBuilder.lastEntityId(3, 6616011476609191821L);
        // None of the properties below declares an index or a relation, so both last ids are 0.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityLoginEntity(modelBuilder);
        buildEntityProjectEntity(modelBuilder);
        buildEntityUserEntity(modelBuilder);
        // Called only after all three entities are finished with entityDone, so the bytes cover
        // the full model.
        return modelBuilder.build();
    }

    private static void buildEntityLoginEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LoginEntity");
        // Entity id 1 matches LoginEntity_.__ENTITY_ID; lastPropertyId repeats the id 16 and uid
        // of clientId, the highest property id in this entity.
        entityBuilder.id(1, 1704274596416341430L).lastPropertyId(16, 4327217821501436745L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder propertyBuilder;
        // Type code 6 is used for longProperty, which LoginEntity_ declares as long, and 9 for
        // each String property; longProperty is the only property here with flags(1), and
        // LoginEntity_ marks it as the id.
        propertyBuilder = entityBuilder.property("longProperty", 6);
        propertyBuilder.id(1, 4719841393965738199L).flags(1);
        // Property ids 2 to 16 here must equal the second number of each Property in LoginEntity_,
        // since LoginEntityCursor writes values under those ids.
        entityBuilder.property("account", 9).id(2, 7428456822544029918L);
        entityBuilder.property("tenantId", 9).id(3, 7745480759128284508L);
        entityBuilder.property("accessToken", 9).id(4, 7650867800860025953L);
        entityBuilder.property("refreshToken", 9).id(5, 1241323957305507011L);
        entityBuilder.property("userId", 9).id(6, 5288328973137621308L);
        entityBuilder.property("userName", 9).id(7, 387826974139161971L);
        entityBuilder.property("nickName", 9).id(8, 4442344787199713466L);
        entityBuilder.property("realName", 9).id(9, 2520010924517640374L);
        entityBuilder.property("avatar", 9).id(10, 1799644510811157119L);
        entityBuilder.property("enterpriseName", 9).id(11, 1624558341313721632L);
        entityBuilder.property("expiresTime", 9).id(12, 6472828170944768683L);
        entityBuilder.property("expiresIn", 9).id(13, 4493894271709747954L);
        entityBuilder.property("refreshExpiresTime", 9).id(14, 8800353106144080605L);
        entityBuilder.property("refreshExpiresIn", 9).id(15, 6089719591044497206L);
        entityBuilder.property("clientId", 9).id(16, 4327217821501436745L);
        entityBuilder.entityDone();
    }

    private static void buildEntityProjectEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProjectEntity");
        // ProjectEntity takes entity id 2; its lastPropertyId repeats the id 15 and uid of
        // comboName, its last property.
        entityBuilder.id(2, 2396283353732847280L).lastPropertyId(15, 3926731498960235211L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder propertyBuilder;
        propertyBuilder = entityBuilder.property("longProperty", 6);
        propertyBuilder.id(1, 310789753569668656L).flags(1);
        entityBuilder.property("projectId", 9).id(2, 3411608451846702548L);
        entityBuilder.property("projectName", 9).id(3, 1639756397342010948L);
        entityBuilder.property("parkingId", 9).id(4, 5095350990336935898L);
        entityBuilder.property("parkingName", 9).id(5, 4152937886072982512L);
        entityBuilder.property("titleId", 9).id(6, 6958294266492522433L);
        entityBuilder.property("titleName", 9).id(7, 693221082662996738L);
        entityBuilder.property("id", 9).id(8, 2930518253516616020L);
        entityBuilder.property("professionalType", 9).id(9, 749695838439597903L);
        entityBuilder.property("cardRuleId", 9).id(10, 5244752628956497999L);
        entityBuilder.property("cardTypeName", 9).id(11, 7130443652407701799L);
        entityBuilder.property("cardPrice", 9).id(12, 8325692395801375414L);
        entityBuilder.property("patrolStatus", 9).id(13, 7078882187533932154L);
        // isChecked is the only property in this entity with type code 1; every other one besides
        // longProperty uses 9.
        entityBuilder.property("isChecked", 1).id(14, 269780505299561159L);
        entityBuilder.property("comboName", 9).id(15, 3926731498960235211L);
        entityBuilder.entityDone();
    }

    private static void buildEntityUserEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserEntity");
        // UserEntity takes entity id 3, which is why lastEntityId in getModel repeats this pair;
        // lastPropertyId repeats the id 38 and uid of imUserId.
        entityBuilder.id(3, 6616011476609191821L).lastPropertyId(38, 3170284741630337851L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder propertyBuilder;
        propertyBuilder = entityBuilder.property("longProperty", 6);
        propertyBuilder.id(1, 2131782984988759891L).flags(1);
        entityBuilder.property("id", 9).id(2, 8994094263641434756L);
        entityBuilder.property("createUser", 9).id(3, 4301698655715121493L);
        // createDept, status, isDeleted and isRegister use type code 5 with flags(2); sex also
        // uses 5 but sets no flags, so it is described differently from those four.
        propertyBuilder = entityBuilder.property("createDept", 5);
        propertyBuilder.id(4, 8144489873941658315L).flags(2);
        entityBuilder.property("createTime", 9).id(5, 8437196769307547008L);
        entityBuilder.property("updateUser", 9).id(6, 6671183345111851936L);
        entityBuilder.property("updateTime", 9).id(7, 1042745555332910271L);
        propertyBuilder = entityBuilder.property("status", 5);
        propertyBuilder.id(8, 4334177868721685271L).flags(2);
        propertyBuilder = entityBuilder.property("isDeleted", 5);
        propertyBuilder.id(9, 7794533292631403768L).flags(2);
        entityBuilder.property("account", 9).id(10, 7358059621282982690L);
        entityBuilder.property("name", 9).id(11, 2171531949374854764L);
        entityBuilder.property("realName", 9).id(12, 7406890084323840731L);
        entityBuilder.property("avatar", 9).id(13, 4615257828276701208L);
        entityBuilder.property("email", 9).id(14, 346975324804209428L);
        entityBuilder.property("phone", 9).id(15, 5393084222993373890L);
        entityBuilder.property("birthday", 9).id(16, 6653362225975586221L);
        entityBuilder.property("sex", 5).id(17, 8059991543251638556L);
        entityBuilder.property("faceImages", 9).id(18, 7512424815247170875L);
        entityBuilder.property("userExt", 9).id(19, 5269108969531843893L);
        entityBuilder.property("wxOpenId", 9).id(20, 3204761095349942443L);
        entityBuilder.property("wxName", 9).id(21, 2384754878634766496L);
        entityBuilder.property("userId", 9).id(22, 8287047326735460354L);
        entityBuilder.property("clientId", 9).id(23, 1872392285387796611L);
        entityBuilder.property("tenantId", 9).id(24, 5499845671683080544L);
        entityBuilder.property("userType", 9).id(25, 6040852599675986718L);
        entityBuilder.property("roleId", 9).id(26, 8045519451403048250L);
        entityBuilder.property("postId", 9).id(27, 2355795973613289386L);
        entityBuilder.property("deptId", 9).id(28, 263236582354900662L);
        entityBuilder.property("ymToken", 9).id(29, 2221871749554297912L);
        propertyBuilder = entityBuilder.property("isRegister", 5);
        propertyBuilder.id(30, 2793155049681861432L).flags(2);
        entityBuilder.property("webId", 9).id(31, 8293427714086098839L);
        entityBuilder.property("tenantName", 9).id(32, 3216543650668231234L);
        entityBuilder.property("roleName", 9).id(33, 877216002706751299L);
        entityBuilder.property("deptName", 9).id(34, 3369132151256837927L);
        entityBuilder.property("sexName", 9).id(35, 8464905737873630202L);
        // projects is declared as a single property with type code 9, not as a relation, which
        // fits lastRelationId being 0.
        entityBuilder.property("projects", 9).id(36, 6728503438075492846L);
        entityBuilder.property("userSig", 9).id(37, 6728110988427127707L);
        // imUserId holds the highest property id, 38, and the lastPropertyId above repeats its id
        // and uid; a new property would take 39 and that pair would have to follow.
        entityBuilder.property("imUserId", 9).id(38, 3170284741630337851L);
        entityBuilder.entityDone();
    }
}
