/*
 * Cipher contract: an availability check plus string encrypt and decrypt, each taking a second
 * string and allowed to throw.
 */
package unnamed;

public interface StringCipher {
    boolean isAvailable();
    
    String encrypt(String s, String s2) throws Exception;
    
    String decrypt(String s, String s2) throws Exception;
}
