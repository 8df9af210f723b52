package org.kie.kogito.index.cache;

import java.util.Map;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * The caches the index reads, keyed by record id, each record a JSON object.
 */
public interface CacheService {

    Map<String, ObjectNode> getProcessInstancesCache();

    Map<String, ObjectNode> getUserTaskInstancesCache();
}
