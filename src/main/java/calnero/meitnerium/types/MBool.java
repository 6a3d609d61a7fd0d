package calnero.meitnerium.types;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * MBoolean object, implemented as seperate class due to integrated boolean's not being object
 */
@Environment(EnvType.CLIENT)
public class MBool {
    /**
     * Mutable holder, so code sharing one instance sees every change made through set or invert.
     */
    private boolean val;
    public MBool(boolean v){
        this.val = v;
    }
    public boolean get(){
        return val;
    }
    public void set(boolean val){
        this.val = val;
    }
    public void invert(){
        set(!val);
    }
}
