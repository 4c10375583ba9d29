package NorraVia.objects.gui;

/*a clickable part of a marker, from startX to endX relative to the marker*/
public class ButtonInterval {
    
    public int startX, endX;
    public ButtonEffect linkedEffect;
    
    public ButtonInterval(int setStartX, int setEndX, ButtonEffect setEffect) {
        startX = setStartX;
        endX = setEndX;
        linkedEffect = setEffect;
    }
}
