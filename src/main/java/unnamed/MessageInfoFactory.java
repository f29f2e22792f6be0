/*
 * Decides whether a class is supported and supplies its MessageInfo.
 */
package unnamed;

public interface MessageInfoFactory {
  boolean isSupported(Class<?> clazz);

  MessageInfo messageInfoFor(Class<?> clazz);
}
