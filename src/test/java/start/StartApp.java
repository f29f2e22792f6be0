package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.velbedor.pollpay.BaseApplication;
import net.velbedor.pollpay.di.ServicePreferences;
import stubs.server.StubServer;
import stubs.server.old.OldServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts a program the way Android does, with Robolectric as the host: the Application, then the
 * launcher activity, then each activity that it starts, running the main looper between them.
 * It prints each activity it reaches and saves a picture of the last screen under target/.
 * MAIN's server stand-in (stubs.server.StubServer) answers on a free loopback port meanwhile.
 * Run with -Dapp=main (the manifest's Application and launcher) or -Dapp=old (OLD's Application
 * and splash, against OLD's servers' stand-in, stubs.server.old.OldServer: first as a new
 * member, who reaches the welcome screen, then as a member signed in with the backend, who
 * reaches the main screen).
 * Not part of the test suite (pom.xml leaves it out); README gives the command.
 */
public class StartApp {

    static final String PROGRAM = System.getProperty("app", "main");

    /** {application, launcher activity} of the chosen program. */
    static String[] entryPoints() {
        if (PROGRAM.equals("old")) {
            return new String[] {"net.velbedor.pollpay.BaseApplication",
                    "net.velbedor.pollpay.activities.ActivitySplash"};
        }
        try {
            String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")));
            Matcher app = Pattern.compile("<application[^>]*android:name=\"([^\"]+)\"").matcher(manifest);
            Matcher launcher = Pattern.compile(
                    "<activity[^>]*android:name=\"([^\"]+)\"(?:(?!</activity>).)*android.intent.category.LAUNCHER",
                    Pattern.DOTALL).matcher(manifest);
            return new String[] {app.find() ? app.group(1) : Application.class.getName(),
                    launcher.find() ? launcher.group(1) : null};
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Why the program can't start, or null when both its entry points are in the build. */
    static String missing() {
        for (String name : entryPoints()) {
            try {
                Class.forName(name, false, StartApp.class.getClassLoader());
            } catch (Throwable e) {
                return name + " is not in the build (README, \"Kept out of the build\")";
            }
        }
        return null;
    }

    @Test
    public void start() {
        String why = missing();
        if (why != null) {
            System.out.println(PROGRAM.toUpperCase() + " can't start: " + why);
            return;
        }
        // MAIN's server stand-in (stubs/server) on a free loopback port, for the run's length.
        StubServer server;
        try {
            server = new StubServer(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.start();
        System.setProperty("app.baseUrl", server.url());
        System.out.println("server: " + server.url());
        OldServer oldServer;
        try {
            oldServer = new OldServer(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        oldServer.start();
        System.setProperty("old.backendUrl", oldServer.url());
        System.setProperty("old.lucidUrl", oldServer.url());
        System.setProperty("old.startToken", oldServer.signIn("twitter", "start-account"));
        try {
            Result result = JUnitCore.runClasses(PROGRAM.equals("old") ? LaunchOld.class : Launch.class);
            for (Failure failure : result.getFailures()) {
                throw new AssertionError(failure.getMessage(), failure.getException());
            }
        } finally {
            server.stop();
            oldServer.stop();
        }
    }

    /**
     * Starts Firebase as Android does through the manifest's FirebaseInitProvider before the
     * Application; Robolectric creates no content provider of the manifest by itself.
     */
    public static void startFirebase() {
        org.robolectric.Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class,
                "net.velbedor.pollpay.firebaseinitprovider");
    }

    /** OLD under its own Application, as its manifest would name it. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = BaseApplication.class)
    public static class LaunchOld {
        @Test
        public void launch() throws Exception {
            startFirebase();
            System.out.println("as a new member:");
            launchActivities("target/start-old-new-member.png");
            // A member who agreed to the terms and signed in with the backend (a Twitter account).
            ServicePreferences preferences = org.koin.standalone.StandAloneContext.INSTANCE.getKoinContext()
                    .get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ServicePreferences.class), "");
            preferences.setGdprConsent(true);
            preferences.setLegalVersion(Integer.MAX_VALUE);
            preferences.setAuthToken(System.getProperty("old.startToken"));
            System.out.println("as a signed-in member:");
            launchActivities("target/start-old.png");
        }
    }

    /** Robolectric creates the manifest's Application before this runs. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            launchActivities();
        }
    }

    static void launchActivities() throws Exception {
        launchActivities("target/start-" + PROGRAM + ".png");
    }

    /** Starts the launcher and the activities it starts, and saves the last screen as picture. */
    static void launchActivities(String picture) throws Exception {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        stubs.device.PlayServices.install(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Class.forName(entryPoints()[1]).asSubclass(Activity.class))
                .setup().get();
        System.out.println("reached: " + activity.getClass().getName());
        for (int i = 0; i < 10; i++) {
            Intent next = nextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("reached: " + activity.getClass().getName());
        }
        save(activity.getWindow().getDecorView(), picture);
    }

    /**
     * The next activity the program starts, waiting up to 20 s of real time (server calls run on
     * OkHttp's threads) while the main looper runs; null when none is started by then.
     */
    public static Intent nextStartedActivity() throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    static void save(View view, String picture) throws Exception {
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(picture);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getPath());
    }
}
