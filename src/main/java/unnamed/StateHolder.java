/*
 * Reads and writes a nullable StateValue through getState and setState.
 */
package unnamed;

public interface StateHolder {
   @NullableRef
   @ReadAccess
   StateValue getState();

   @WriteAccess
   void setState(@NullableRef StateValue state);
}
