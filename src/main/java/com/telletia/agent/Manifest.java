/*
 * Exposes the app's custom permission name as a constant for code that needs it.
 */
package com.telletia.agent;

public final class Manifest {
  public static final class permission {
    /**
     * Permission required to receive Google Cloud Messaging messages
     */
    public static final String C2D_MESSAGE = "com.telletia.agent.permission.C2D_MESSAGE";
  }
}
