// Stand-in: flags SDK type used by the ServiceFlag files; no job reaches it.
package unnamed;

public class FlagRegistry {
    public static Flag<Long> longFlag;
}
