// Stands in for the type of Dispatcher's shared instance.
package e3;

public final class a_2 {
}
