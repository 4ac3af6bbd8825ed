/*
 * Holds a class-named logger and a private concurrent map of caches keyed by any object.
 */
package cache;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.logging.Logger;

public final class CacheRegistry {
  private static final Logger LOG = Logger.getLogger(CacheRegistry.class.getName());
  private final Map<Object, Object> caches = new ConcurrentHashMap<>();
}
