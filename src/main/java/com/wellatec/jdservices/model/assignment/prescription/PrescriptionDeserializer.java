/*
 * Supplies the three Prescription-specific hooks BaseDeserializer calls: mapping a JSON object to
 * a Prescription, writing an id onto an object, and making an empty one.
 */
package com.wellatec.jdservices.model.assignment.prescription;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.deserializer.BaseDeserializer;
import com.wellatec.jdservices.requests.common.parser.ParserUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class PrescriptionDeserializer extends BaseDeserializer<Prescription> {

    /**
     * Built once per deserializer instance and reused for every parse.
     */
    private Gson mGson = ParserUtil.getGsonBuilderWithoutKnownParser().create();

    @Override
    protected Prescription parseObjectFromJson(JsonObject jsonObject) {
        return mGson.fromJson(jsonObject, Prescription.class);
    }

    @Override
    protected void setDeletedId(Prescription object, String id) {
        object.setId(id);
    }

    @Override
    @NonNull
    protected Prescription createEmptyObject() {
        return new Prescription();
    }
}
