// Stand-in for Kotlin's ClassReference: the Java class behind a KClass.
package unnamed;

public class ByteClassHolder {
    public final Class<?> jClass;

    public ByteClassHolder(Class<?> jClass) {
        this.jClass = jClass;
    }
}
