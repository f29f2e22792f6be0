package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.teltelin.swagbucksmobile.R;

public class ContainerBinding extends AbstractContainerBinding {
  @Cm1
  public static final UG2.i INCLUDES = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root, and the container is slot 1.
   */
  @Cm1
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.container, 1);
  }

  /**
   * Starts with every bit set. W() in the constructor sets it to 0x1, so the first binding pass
   * still runs.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final LinearLayout rootLayout;

  public ContainerBinding(@Cm1 lT bindingComponent, @NonNull View root) {
    // 2 is the size of the bindings array, one slot for the root and one for the container.
    this(bindingComponent, root, UG2.Z(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
  }
  public ContainerBinding(lT bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    B0(root);
    W();
  }

  @Override
  public boolean b0(int localFieldId, Object object, int fieldId) {
    return false ;
  }
  @Override
  public void l() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  public boolean T() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void W() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    o0();
  }

  /**
   * Reports any variable id as handled, though nothing is stored.
   */
  @Override
  public boolean U0(int variableId, @Cm1 Object variable) {
    return true;
  }
}
