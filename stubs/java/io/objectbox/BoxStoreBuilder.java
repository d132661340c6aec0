// Stand-in for ObjectBox's io.objectbox.BoxStoreBuilder: ObjectBox's native library has no Linux Arm build, so a
// small pure-Java store takes its place under the same names.
package io.objectbox;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the store in the folder "objectbox" of the app's files dir. The data file in it is also called "objectbox",
 * the name the app's ObjectBox.init deletes when building fails.
 */
public class BoxStoreBuilder {

    private static final String NAME = "objectbox";

    private final byte[] model;
    private final List<EntityInfo<?>> entities = new ArrayList<>();
    private File baseDirectory;

    public BoxStoreBuilder(byte[] model) {
        if (model == null) {
            throw new IllegalArgumentException("Model may not be null");
        }
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Context context) {
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        baseDirectory = new File(context.getFilesDir(), NAME);
        return this;
    }

    public BoxStore build() {
        // This stub refuses to build without a context, while ObjectBox builds in a folder
        // relative to the working directory.
        if (baseDirectory == null) {
            throw new IllegalStateException("androidContext(Context) must be called before build()");
        }
        checkModel();
        return new BoxStore(new File(baseDirectory, NAME), entities);
    }

    /**
     * Every registered entity, with its id and the ids of its properties, must be described in the model.
     */
    private void checkModel() {
        JsonObject described = JsonParser.parseString(new String(model, StandardCharsets.UTF_8)).getAsJsonObject();
        for (EntityInfo<?> entityInfo : entities) {
            JsonObject entity = find(described, "entities", entityInfo.getEntityName(), entityInfo.getEntityId());
            if (entity == null) {
                throw new IllegalStateException("Entity " + entityInfo.getEntityName() + " is not in the model");
            }
            for (Property<?> property : entityInfo.getAllProperties()) {
                if (find(entity, "properties", property.name, property.id) == null) {
                    throw new IllegalStateException("Property " + entityInfo.getEntityName() + "." + property.name
                            + " is not in the model");
                }
            }
        }
    }

    private static JsonObject find(JsonObject parent, String list, String name, int id) {
        for (JsonElement element : parent.getAsJsonArray(list)) {
            JsonObject item = element.getAsJsonObject();
            if (name.equals(item.get("name").getAsString()) && item.has("id") && item.get("id").getAsInt() == id) {
                return item;
            }
        }
        return null;
    }
}
