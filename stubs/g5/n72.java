package g5;

/** Stand-in for a Play services internal interface that ShaderLoader implements; it declares nothing that is called. */
public interface n72 {
}
