// Stands in for the JSON library's object constructor.
package r8;

public interface ObjectConstructor {

    Object construct();
}
