/*
 * Turns one byte array into another, failing with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ByteCipher {

	public abstract byte[] transform(byte[] dataToTransform) throws GeneralSecurityException;
	
}
