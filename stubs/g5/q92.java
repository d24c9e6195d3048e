package g5;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Stand-in for a Play services internal interface: c() gets a cipher engine, from the given provider when there is one. */
public interface q92 {
    Object c(String transformation, Provider provider) throws GeneralSecurityException;
}
