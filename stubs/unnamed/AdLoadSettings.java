// Stands in for the mobile ads SDK's request settings (targeting, keywords); the app sets none.
package unnamed;

/** The settings an ad request carries. */
public class AdLoadSettings {
}
