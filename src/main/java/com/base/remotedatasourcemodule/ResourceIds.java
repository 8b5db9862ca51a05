package com.base.remotedatasourcemodule;

/**
 * Empty final class; the private constructor prevents any instance from being made.
 */
public final class ResourceIds {
  private ResourceIds() {
  }
}
