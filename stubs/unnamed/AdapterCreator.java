// Stands in for the mobile ads SDK's mediation adapter creator; the stand-in mediates nothing.
package unnamed;

/** Creates mediation adapters (none here). */
public class AdapterCreator {
}
