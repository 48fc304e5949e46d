/*
 * Method-less marker type whose NONE constant supplies one shared instance instead of new ones.
 */
package unnamed;

public interface EmptyMarker {

    EmptyMarker NONE = new EmptyMarker() {};

}
