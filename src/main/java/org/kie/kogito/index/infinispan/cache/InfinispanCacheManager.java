/*
 * Provides CacheService from a remote Infinispan server over Hot Rod. init fetches each of the two
 * caches, creating any that are missing from the configured template. Each cache is viewed through
 * a JSON value format and stored in a map keyed by cache name. The getters read from that map, so
 * they return null before init and after destroy.
 */
package org.kie.kogito.index.infinispan.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.infinispan.client.hotrod.DataFormat;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.infinispan.commons.dataconversion.MediaType;
import org.kie.kogito.index.cache.CacheService;

/**
 * Serves the index caches from the Hot Rod server, creating each from the configured template
 * when the server does not have it yet. Values are read and written as JSON.
 */
@ApplicationScoped
public class InfinispanCacheManager implements CacheService {

    /**
     * Used both as server-side cache names and as keys into the caches map.
     */
    static final String PROCESS_INSTANCES_CACHE = "processinstances";
    static final String USER_TASK_INSTANCES_CACHE = "usertaskinstances";

    /**
     * The template is used only when the server does not have the named cache yet.
     */
    @Inject
    @ConfigProperty(name = "kogito.cache.domain.template", defaultValue = "kogito-template")
    String cacheTemplateName;

    @Inject
    RemoteCacheManager manager;

    @Inject
    JsonDataFormatMarshaller marshaller;

    private final Map<String, Map<String, ObjectNode>> caches = new ConcurrentHashMap<>();

    @PostConstruct
    public void init() {
        // Values travel as application/json through JsonDataFormatMarshaller, so entries read back
        // as Jackson trees; no key format is set here.
        DataFormat json = DataFormat.builder().valueType(MediaType.APPLICATION_JSON).valueMarshaller(marshaller).build();
        for (String name : new String[] { PROCESS_INSTANCES_CACHE, USER_TASK_INSTANCES_CACHE }) {
            // getOrCreateCache returns the existing cache or creates it from the template, and
            // withDataFormat returns a view of that cache using the JSON format.
            caches.put(name, manager.administration().<String, ObjectNode> getOrCreateCache(name, cacheTemplateName)
                    .withDataFormat(json));
        }
    }

    @PreDestroy
    public void destroy() {
        // Only the local references are dropped; the remote caches and their entries stay on the
        // server.
        caches.clear();
    }

    @Override
    public Map<String, ObjectNode> getProcessInstancesCache() {
        return caches.get(PROCESS_INSTANCES_CACHE);
    }

    @Override
    public Map<String, ObjectNode> getUserTaskInstancesCache() {
        return caches.get(USER_TASK_INSTANCES_CACHE);
    }
}
