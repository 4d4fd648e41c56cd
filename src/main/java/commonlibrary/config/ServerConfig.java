package commonlibrary.config;

/**
 * Server settings shared by the apps built on this library.
 */
public class ServerConfig {

    // 图片服务器域名
    public static String imageDomain = "http://image.example";
}
