package NorraVia.objects.gui;

import java.awt.Point;
import java.util.ArrayList;

import org.lwjgl.input.Mouse;

/*anything a state draws or checks for the mouse: an area of the screen with clickable intervals*/
public abstract class Marker {
    
    public enum MarkerType { NullMarker, TextMarker, MenuMarker, MapMarker, UnitMarker }
    
    /*needed to turn the mouse coordinates of LWJGL (from below) into screen coordinates*/
    public static int ScreenHeight;
    
    public boolean isShown = true;
    public int ID = -1;
    public Point screenCoords = new Point();
    public int width, height;
    public ArrayList<ButtonInterval> intervals = new ArrayList<ButtonInterval>();
    
    public abstract void draw();
    
    public abstract MarkerType markerID();
    
    public static int mouseX() {
        return Mouse.getX();
    }
    
    public static int mouseY() {
        return ScreenHeight - Mouse.getY();
    }
    
    public boolean isHovered() {
        return mouseX() >= screenCoords.x && mouseX() < screenCoords.x + width
                && mouseY() >= screenCoords.y && mouseY() < screenCoords.y + height;
    }
    
    public boolean isClickable() {
        return false;
    }
    
    /*the interval under the mouse, if any*/
    public ButtonInterval returnClickedInterval() {
        for (ButtonInterval interval : intervals) {
            int x = mouseX() - screenCoords.x;
            if (x >= interval.startX && x < interval.endX) return interval;
        }
        return null;
    }
    
    public boolean processClick() {
        return false;
    }
    
    public boolean getInfoOnHover() {
        return false;
    }
    
    /*update stored information before it is shown*/
    public void reEvaluate() {
    }
    
    /*write this marker's information into an info group*/
    public void fillInfo(InfoGroup group) {
    }
}
