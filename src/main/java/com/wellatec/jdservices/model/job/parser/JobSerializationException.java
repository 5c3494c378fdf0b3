package com.wellatec.jdservices.model.job.parser;

import com.google.gson.JsonParseException;

/**
 * This class defines the exception that is called, when the JobParser fails to
 * serialize the Job java bean into json string.
 */
public class JobSerializationException extends JsonParseException {

  public JobSerializationException(final String message) {
    super(message);
  }
}
