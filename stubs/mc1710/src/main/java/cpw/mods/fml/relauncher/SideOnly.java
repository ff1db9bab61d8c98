// Stand-in for FML 1.7.10's @SideOnly (kept as a marker; the stand-in strips nothing).
package cpw.mods.fml.relauncher;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
    Side value();
}
