/*
 * Integer priority levels ascending from low (0) to immediate (3).
 */
package imageloader.libin.com.images.config;

public interface Priority {
    public int PRIORITY_LOW=0;
    public int PRIORITY_NORMAL=1;
    public int PRIORITY_HIGH=2;
    public int PRIORITY_IMMEDIATE=3;
}
