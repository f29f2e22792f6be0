/*
 * Holds a nullable access token and refresh token and sends AuthRequest calls: execute yields a
 * Call of Unit, executeParsed a Call of whatever the given ResponseParser yields, and both can
 * throw RequestException.
 */
package unnamed;

import com.urbanairship.http.RequestException;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

@ApiGroup(ApiGroup.Level.LIBRARY_GROUP)
public interface AuthService {
   @MaybeNull
   Token getAccessToken();

   void setAccessToken(@MaybeNull Token token);

   @MaybeNull
   Token getRefreshToken();

   void setRefreshToken(@MaybeNull Token token);

   @NotNull
   Call<Unit> execute(@NotNull AuthRequest request) throws RequestException;

   @NotNull
   <T> Call<T> executeParsed(@NotNull AuthRequest request, @NotNull ResponseParser<T> parser) throws RequestException;
}
