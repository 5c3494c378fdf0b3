/*
 * Reads Product objects through the BaseDeserializer hooks with a plain Gson and logs each JSON
 * object at trace level before mapping it.
 */
package com.wellatec.jdservices.model.job.product;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.deserializer.BaseDeserializer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Parser for products.
 */
public class ProductDeserializer extends BaseDeserializer<Product> {

  private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");
  private final Gson mGson = new Gson();

  @Override
  protected Product parseObjectFromJson(final JsonObject jsonObject) {
    // The placeholder means the JSON text is built only when trace logging is enabled.
    LOG.trace("Begin deserializing of the following json as product: {}", jsonObject);
    return mGson.fromJson(jsonObject, Product.class);
  }

  @Override
  protected void setDeletedId(final Product object, final String id) {
    object.setId(id);
  }

  @NonNull
  @Override
  protected Product createEmptyObject() {
    return new Product();
  }
}
