/*
 * Stand-in for the Infinispan Hot Rod server that the service reads its caches from. It runs the
 * real Infinispan Hot Rod server packages in one process, on 127.0.0.1 only, with the cache
 * template the service creates its caches from and admin operations on. It holds no records.
 */
package stubs.hotrod;

import java.io.IOException;
import java.nio.file.Files;

import org.infinispan.configuration.cache.ConfigurationBuilder;
import org.infinispan.configuration.global.GlobalConfigurationBuilder;
import org.infinispan.globalstate.ConfigurationStorage;
import org.infinispan.manager.DefaultCacheManager;
import org.infinispan.server.core.admin.embeddedserver.EmbeddedServerAdminOperationHandler;
import org.infinispan.server.hotrod.HotRodServer;
import org.infinispan.server.hotrod.configuration.HotRodServerConfigurationBuilder;

public class HotRodStandIn {

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("hotrod.port", 11222);
        String template = System.getProperty("hotrod.template", "kogito-template");
        GlobalConfigurationBuilder global = new GlobalConfigurationBuilder().nonClusteredDefault();
        global.defaultCacheName("default");
        // Caches created through the admin operations are kept in a fresh folder of this run.
        global.globalState().enable().persistentLocation(Files.createTempDirectory("hotrod-stand-in").toString())
                .configurationStorage(ConfigurationStorage.OVERLAY);
        DefaultCacheManager cacheManager = new DefaultCacheManager(global.build(), new ConfigurationBuilder().build());
        cacheManager.defineConfiguration(template, new ConfigurationBuilder().template(true).build());
        // The client registers its proto schemas here when it starts.
        cacheManager.defineConfiguration("___protobuf_metadata", new ConfigurationBuilder().build());
        HotRodServer server = new HotRodServer();
        server.start(new HotRodServerConfigurationBuilder().host("127.0.0.1").port(port)
                .adminOperationsHandler(new EmbeddedServerAdminOperationHandler()).build(), cacheManager);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            cacheManager.stop();
        }));
        System.out.println("Hot Rod stand-in listening on 127.0.0.1:" + port + " with template " + template);
    }
}
