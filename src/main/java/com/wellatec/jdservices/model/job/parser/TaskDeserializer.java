/*
 * Reads Task objects through the BaseDeserializer hooks: a plain Gson maps the JSON, a given id is
 * stored on a deleted task, and an empty Task is created on request.
 */
package com.wellatec.jdservices.model.job.parser;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.deserializer.BaseDeserializer;
import com.wellatec.jdservices.model.job.Task;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Deserializer for the task.
 */
public class TaskDeserializer extends BaseDeserializer<Task> {

  /**
   * A plain Gson with no custom adapters, so task JSON is mapped only by field annotations and
   * names.
   */
  private final Gson mGson = new Gson();

  @Override
  protected Task parseObjectFromJson(final JsonObject jsonObject) {
    return mGson.fromJson(jsonObject, Task.class);
  }

  @Override
  protected void setDeletedId(final Task object, final String id) {
    object.setId(id);
  }

  @NonNull
  @Override
  protected Task createEmptyObject() {
    return new Task();
  }
}
