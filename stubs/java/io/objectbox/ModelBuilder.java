// Stand-in for ObjectBox's io.objectbox.ModelBuilder: ObjectBox's native library has no Linux Arm build, so a small
// pure-Java store takes its place under the same names.
package io.objectbox;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Collects the model that MyObjectBox describes and hands it over as bytes (UTF-8 JSON) to {@link BoxStoreBuilder}.
 */
public class ModelBuilder {

    private final JsonObject model = new JsonObject();
    private final JsonArray entities = new JsonArray();

    public ModelBuilder() {
        model.add("entities", entities);
    }

    public ModelBuilder lastEntityId(int id, long uid) {
        model.add("lastEntityId", idPair(id, uid));
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        model.add("lastIndexId", idPair(id, uid));
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        model.add("lastRelationId", idPair(id, uid));
        return this;
    }

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    public byte[] build() {
        // The bytes are UTF-8 JSON text here, while ObjectBox's ModelBuilder produces a
        // FlatBuffers model.
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static JsonObject idPair(int id, long uid) {
        JsonObject pair = new JsonObject();
        pair.addProperty("id", id);
        pair.addProperty("uid", uid);
        return pair;
    }

    /**
     * Describes one entity; {@link #entityDone()} adds it to the model.
     */
    public class EntityBuilder {

        private final JsonObject entity = new JsonObject();
        private final JsonArray properties = new JsonArray();

        EntityBuilder(String name) {
            entity.addProperty("name", name);
            entity.add("properties", properties);
        }

        public EntityBuilder id(int id, long uid) {
            entity.addProperty("id", id);
            entity.addProperty("uid", uid);
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            entity.add("lastPropertyId", idPair(id, uid));
            return this;
        }

        public EntityBuilder flags(int flags) {
            entity.addProperty("flags", flags);
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            PropertyBuilder propertyBuilder = new PropertyBuilder(name, type);
            properties.add(propertyBuilder.property);
            return propertyBuilder;
        }

        public ModelBuilder entityDone() {
            entities.add(entity);
            return ModelBuilder.this;
        }
    }

    /**
     * Describes one property of the entity being built.
     */
    public static class PropertyBuilder {

        private final JsonObject property = new JsonObject();

        PropertyBuilder(String name, int type) {
            property.addProperty("name", name);
            property.addProperty("type", type);
        }

        public PropertyBuilder id(int id, long uid) {
            property.addProperty("id", id);
            property.addProperty("uid", uid);
            return this;
        }

        public PropertyBuilder flags(int flags) {
            property.addProperty("flags", flags);
            return this;
        }
    }
}
