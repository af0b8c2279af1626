// Stand-in for Kotlin's Continuation under the name the UI code gives it.
package unnamed;

public interface Element extends gj {
}
