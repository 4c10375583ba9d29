package NorraVia.objects.states;

import NorraVia.objects.gui.InfoGroup;
import NorraVia.objects.gui.Marker;
import NorraVia.objects.gui.TextCapsule;
import NorraVia.objects.gui.TextMarker;
import NorraVia.utils.layout.HorizontalAlign;

import java.util.ArrayList;

import org.newdawn.slick.Color;
import org.newdawn.slick.Font;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Image;
import org.newdawn.slick.state.BasicGameState;

/*state data shared by all engine states: registers, fonts, images and the marker storages*/
public abstract class SlickLogicStateLayer extends BasicGameState {
    
    public int stateID;
    public GameContainer container;
    public Color currentColor;
    public Font infoFont, buttonFont, textFont, systemFont;
    public Image lastButtonImage, lastHoveredButtonImage, lastMenuImage, lastTextImage;
    
    /*markers drawn in order, markers checked for the mouse in order, and the elements of groups*/
    public ArrayList<Marker> DrawStorage = new ArrayList<Marker>();
    public ArrayList<Marker> HoverStorage = new ArrayList<Marker>();
    public ArrayList<Marker> MinorHoverStorage = new ArrayList<Marker>();
    
    @Override
    public int getID() {
        return stateID;
    }
    
    public void passMarker(Marker marker) {
        DrawStorage.add(marker);
        HoverStorage.add(marker);
    }
    
    public void passMarkerHoverOnly(Marker marker) {
        HoverStorage.add(marker);
    }
    
    public void passMarkerNoHover(Marker marker) {
        DrawStorage.add(marker);
    }
    
    public void passInfoGroup(InfoGroup group) {
        group.currentState = this;
        passMarker(group);
    }
    
    /*add a line of text at the given height, standing on the last text image if one is set*/
    public void addInfo(HorizontalAlign HAlign, int setY, String setText) {
        TextMarker info = new TextMarker(0, setY, setText, infoFont, lastTextImage, null);
        info.screenCoords.x = TextCapsule.getStartXWithHorizontalAlign(info.width, container.getWidth(), HAlign);
        info.textCapsule.colour = currentColor;
        passMarkerNoHover(info);
    }
}
