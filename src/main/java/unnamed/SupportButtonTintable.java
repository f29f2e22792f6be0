/*
 * Getter and setter pairs for a button's tint color list and Porter-Duff tint mode, each value
 * marked @Cm1.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface SupportButtonTintable {
    void setSupportButtonTintList(@Cm1 ColorStateList tint);

    @Cm1
    ColorStateList getSupportButtonTintList();

    void setSupportButtonTintMode(@Cm1 PorterDuff.Mode tintMode);

    @Cm1
    PorterDuff.Mode getSupportButtonTintMode();
}
