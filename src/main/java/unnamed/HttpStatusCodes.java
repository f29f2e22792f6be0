/*
 * Sorts an HTTP status code by its hundreds digit using integer division. For example, 404 / 100
 * is 4, a client error, and 204 / 100 is 2, a success. Values outside 200 to 599 match none of the
 * four checks.
 */
package unnamed;

@iU1(iU1.a.LIBRARY_GROUP)
public class HttpStatusCodes {

  public static boolean isClientError(int statusCode) {
    return statusCode / 100 == 4;
  }

  public static boolean isRedirection(int statusCode) {
    return statusCode / 100 == 3;
  }

  public static boolean isServerError(int statusCode) {
    return statusCode / 100 == 5;
  }

  public static boolean isSuccessful(int statusCode) {
    return statusCode / 100 == 2;
  }
}
