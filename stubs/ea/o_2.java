// Stands in for the Flutter engine's channel.
package ea;

public interface o_2 {
}
