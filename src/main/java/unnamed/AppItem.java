/*
 * A plain holder filled by its constructor. AppsAdapter shows icon as a drawable resource and the
 * strings as text, and builds the store link from packageName.
 */
package unnamed;

/**
 * One entry of the more-apps grid.
 */
public class AppItem {
    public int icon;
    public String name, rating, price, packageName;

    public AppItem(int icon, String name, String rating, String price, String packageName) {
        this.icon = icon;
        this.name = name;
        this.rating = rating;
        this.price = price;
        this.packageName = packageName;
    }
}
