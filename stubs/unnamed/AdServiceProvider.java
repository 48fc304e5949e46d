// Stands in for the mobile ads SDK's ad service provider (its remote ad service); no service here.
package unnamed;

/** The ad service the loaders are built on. */
public class AdServiceProvider {
}
