package com.galvoza.evderel.core.impl;

import com.galvoza.evderel.repository.impl.RepositoryStore;

/**
 * Assigns the store field directly, so that field must stay non-private and in this package.
 */
public final class AppTarget_MembersInjector {

  /**
   * No null check: a null instance throws NullPointerException, and a null store is assigned as
   * is.
   */
  public static void injectRepositoryStore(AppTarget instance, RepositoryStore repositoryStore) {
    instance.repositoryStore = repositoryStore;
  }
}
