/*
 * Stand-in for the device's Google Play services (a host program, not rebuilt here): puts the Play
 * services and Play Store packages into Robolectric's package manager, signed with the first
 * certificate the client libraries accept, and binds the advertising-id service
 * ("com.google.android.gms.ads.identifier.service.START") to a binder that answers this device's
 * advertising id, so the served AdvertisingIdClient finds Play services as on a phone, and answers
 * the Google sign-in screen (GoogleSignInScreen). Nothing else of Play services runs here.
 */
package stubs.device;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

public final class PlayServices {

    private static final String GMS = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE;
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    private PlayServices() {}

    /** Installs Play services on the running Robolectric device. */
    public static void install(Application app) throws ReflectiveOperationException {
        Signature google = new Signature(googleCertificate());
        shadowOf(app.getPackageManager()).installPackage(packageOf(GMS, google));
        shadowOf(app.getPackageManager()).installPackage(packageOf(GooglePlayServicesUtilLight.GOOGLE_PLAY_STORE_PACKAGE, google));
        Intent service = new Intent("com.google.android.gms.ads.identifier.service.START").setPackage(GMS);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service,
                new ComponentName(GMS, "AdvertisingIdService"), new AdvertisingIdService(UUID.randomUUID().toString()));
        GoogleSignInScreen.install();
    }

    private static PackageInfo packageOf(String name, Signature signature) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.versionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        info.signatures = new Signature[] {signature};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.enabled = true;
        return info;
    }

    /** The first Google certificate of play-services-basement's list (GoogleSignatureVerifier's). */
    private static byte[] googleCertificate() throws ReflectiveOperationException {
        Field list = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
        list.setAccessible(true);
        Object first = ((Object[]) list.get(null))[0];
        for (Class<?> c = first.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method bytes = c.getDeclaredMethod("zzf");
                bytes.setAccessible(true);
                return (byte[]) bytes.invoke(first);
            } catch (NoSuchMethodException e) {
                // declared in a superclass
            }
        }
        throw new NoSuchMethodException("zzf");
    }

    /** IAdvertisingIdService: 1 the id; 2 (limit ad tracking?) and 6 (a fake id for debugging?) are false. */
    static final class AdvertisingIdService extends Binder {
        private final String id;

        AdvertisingIdService(String id) {
            this.id = id;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            reply.writeNoException();
            if (code == 1) {
                reply.writeString(id);
            } else {
                reply.writeInt(0);
            }
            return true;
        }
    }
}
