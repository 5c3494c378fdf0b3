/*
 * Abstract unchecked base exception whose constructors pass a message, and optionally a cause,
 * straight to RuntimeException.
 */
package com.wellatec.jdservices.utils;

public abstract class JdServicesBaseException extends RuntimeException {

  private static final long serialVersionUID = 1L;


  public JdServicesBaseException(final String message, final Throwable cause) {
    super(message, cause);
  }

  public JdServicesBaseException(final String message) {
    super(message);
  }

}
