/*
 * Moshi adapter that reads and writes a FossUpgrade as a JSON object with two keys, "upgradedAt"
 * and "reason". Each value is handled by an adapter taken from the Moshi instance at construction.
 * Reading accepts the keys in any order and skips unknown keys. It fails if either field is
 * missing or null. Writing always emits "upgradedAt" first, then "reason".
 */
package eu.velrerio.capod.common.upgrade.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.time.Instant;
import java.util.Collections;

public final class FossUpgradeJsonAdapter extends JsonAdapter<FossUpgrade> {
    public final JsonAdapter<FossUpgrade.Reason> reasonAdapter;
    /**
     * The order of the names matters: selectName returns 0 for "upgradedAt" and 1 for "reason",
     * and fromJson branches on those numbers.
     */
    public final JsonReader.Options options = JsonReader.Options.of("upgradedAt", "reason");
    public final JsonAdapter<Instant> instantAdapter;

    public FossUpgradeJsonAdapter(Moshi moshi) {
        this.instantAdapter = moshi.adapter(Instant.class, Collections.emptySet(), "upgradedAt");
        this.reasonAdapter = moshi.adapter(FossUpgrade.Reason.class, Collections.emptySet(), "reason");
    }

    @Override
    public final FossUpgrade fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Instant instant = null;
        FossUpgrade.Reason reason = null;
        // Runs until the object has no more names. If a key appears twice, the later value
        // overwrites the earlier one.
        while (true) {
            if (!jsonReader.hasNext()) {
                jsonReader.endObject();
                // The required checks run only after endObject. For example, an object holding
                // only "reason" is read fully and then fails here, naming upgradedAt.
                if (instant == null) {
                    throw Util.missingProperty("upgradedAt", "upgradedAt", jsonReader);
                }
                if (reason == null) {
                    throw Util.missingProperty("reason", "reason", jsonReader);
                }
                return new FossUpgrade(instant, reason);
            }
            int selectName = jsonReader.selectName(this.options);
            // -1 means the name is not in options. Both the name and its value are skipped so the
            // reader stays on the next key.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName == 1) {
                    reason = this.reasonAdapter.fromJson(jsonReader);
                    if (reason == null) {
                        throw Util.unexpectedNull("reason", "reason", jsonReader);
                    }
                }
            } else {
                instant = this.instantAdapter.fromJson(jsonReader);
                if (instant == null) {
                    throw Util.unexpectedNull("upgradedAt", "upgradedAt", jsonReader);
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, FossUpgrade fossUpgrade) throws IOException {
        // A null FossUpgrade is rejected with this message instead of being written as JSON null.
        if (fossUpgrade == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("upgradedAt");
        this.instantAdapter.toJson(jsonWriter, fossUpgrade.upgradedAt);
        jsonWriter.name("reason");
        this.reasonAdapter.toJson(jsonWriter, fossUpgrade.reason);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FossUpgrade)";
    }
}
