/*
 * Provides the shared frame loop and GUI-building helpers for Slick game states. Each update finds
 * the hovered marker, searching HoverStorage first and then MinorHoverStorage. A left click on it
 * goes to the subclass's processClickedMarker. When the hovered marker changes, highlightInfo is
 * refilled. Last, update enters any state ID left in Detonator.SwitchStateDetonator. The builder
 * helpers act on static "last" registers (ButtonGroup.lastButtonGroup, InfoGroup.lastInfoGroup,
 * Menu.LastMenu), so a group must be added or selected before options are added to it. Button
 * images chosen here are also written to Images so later states start with the same look.
 */
package NorraVia.objects.states;

import NorraVia.objects.general.Node;
import NorraVia.objects.general.SmallPoints;
import NorraVia.objects.gui.ButtonEffect;
import NorraVia.objects.gui.ButtonGroup;
import NorraVia.objects.gui.ButtonInterval;
import NorraVia.objects.gui.InfoGroup;
import NorraVia.objects.gui.Marker;
import NorraVia.objects.gui.Menu;
import NorraVia.objects.gui.TextCapsule;
import NorraVia.objects.gui.TextMarker;
import NorraVia.utils.layout.HorizontalAlign;
import NorraVia.utils.layout.VerticalAlign;

import Words.Detonator;

import bindedObjects.Fonts;
import bindedObjects.Images;

import java.util.Iterator;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.newdawn.slick.Color;
import org.newdawn.slick.Font;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.state.transition.EmptyTransition;
import org.newdawn.slick.state.transition.FadeInTransition;
import org.newdawn.slick.state.transition.FadeOutTransition;
import org.newdawn.slick.util.Log;

public abstract class SlickStateTemplate extends SlickLogicStateLayer {
    
    /*general generation object used globally*/
    public static final Random rng = new Random();
    
    /*currently hovered marker, updated every frame*/
    public Marker activeMarker = null;
    
    /*tmp variable used to evaluate mouse over elements*/
    public Marker hoverCheck;
    
    public ButtonGroup buttonList;
    public int clickedIntervalID;
    
    
    /*hold the input object linked with the slick object, this is used for event handling*/
    public Input input;
    
    /**
     * True only during an update in which the left button was pressed while no marker was hovered;
     * subclasses read it through clickedAnywhere() after calling super.update.
     */
    public boolean clickedAnywhere = false;
    
    /**
     * When non-null, update refills this group with the hovered marker's info each time the
     * hovered marker changes, and hides it when nothing with hover info is hovered.
     */
    public InfoGroup highlightInfo = null;
    
    /**
     * The marker highlightInfo was last built for; it is reset to null on every left click, so the
     * info is rebuilt on the next frame even if the hover target did not change.
     */
    public Marker lastHoveredMarker = null;
    
    /**
     * Fonts are fixed here, and the last button images any state chose are reused from Images, so
     * a new state keeps the previous state's button look unless it loads its own.
     */
    public SlickStateTemplate(GameContainer gc, int setStateID) {
        
        stateID = setStateID;
        container = gc;
        
        /*set color registers*/
        currentColor = Color.white;
         
        /*set fonts*/
        infoFont = Fonts.Droid_Sans_20_Outline;
        buttonFont = Fonts.DejaVu_Sans_16_Bold_Outline;
        textFont = Fonts.DejaVu_Sans_16_Bold_Outline;
        systemFont = Fonts.Droid_Sans_24_Outline;
        
        /*set last defined button*/
        if (Images.LastUsedButtonImage != null) loadButton(Images.LastUsedButtonImage, Images.LastUsedHoveredButtonImage);
        
        // Cached because update, pressedKey and subclasses poll this same Input object; key repeat
        // makes a held key produce repeated press events.
        input = gc.getInput();
        
        /*enable keyboardrepeat*/
        input.enableKeyRepeat();
        
    }
    
    
    
    @Override
    public void init(GameContainer gc, StateBasedGame sbg) throws SlickException {
                   
      
     }  
    
    /**
     * Markers are drawn in DrawStorage iteration order, so that order decides which marker is
     * painted over another; hidden markers stay in storage and are only skipped.
     */
    public void drawAllActive() {
        
        /*render contents of the drawstorage*/
        if (DrawStorage.size()>0) {
            Iterator<Marker> i = DrawStorage.iterator();
            while (i.hasNext()) {
                Marker nowMarker = i.next();
                if (nowMarker.isShown) {
                  nowMarker.draw();  
                } 
            }
        }
        
    }
    
    /**
     * Returns the static Menu.LastMenu, which passGroup and addGroup overwrite, so this is the
     * menu registered last by any state, not necessarily by this one.
     */
    public Menu currentMenu() {
        
        return Menu.LastMenu;
    }
    
    
    /*needed because a null pointer exception is thrown otherwise*/
    public Marker.MarkerType activeMarkerType() {

        // Maps "nothing hovered" to NullMarker so callers can compare types without first testing
        // activeMarker for null.
        if (activeMarker == null) {

            return Marker.MarkerType.NullMarker;

        } else {

            return activeMarker.markerID();

        }

    }
    
    /**
     * The first marker in storage order that is hovered, clickable and shown wins, so among
     * overlapping markers the one registered first takes the hover. MinorHoverStorage is only
     * searched when HoverStorage has no hit. The hoverCheck field is left pointing at the last
     * marker examined.
     */
    public Marker returnHoveredMarker() {
        /*go through the main hover registry and return the first hit*/
        Iterator<Marker> i = HoverStorage.iterator();

        while (i.hasNext()) {

            hoverCheck = i.next();
            
            /*the first hovered, clickable and shown marker is returned*/
            if (hoverCheck.isHovered() && hoverCheck.isClickable() && hoverCheck.isShown) {
                
                return hoverCheck;
                
            }
            
        }
        
        /*if no hovered element was found in the large registry, have a look in the small hover group if anything is hovered*/
        i = MinorHoverStorage.iterator();

        while (i.hasNext()) {

            hoverCheck = i.next();
            
            /*the first hovered, clickable and shown marker is returned*/
            if (hoverCheck.isHovered() && hoverCheck.isClickable() && hoverCheck.isShown) {
                return hoverCheck;
            }
        }

        return null;
        
    }
    
    /**
     * Only compares the ID of the marker under the mouse now; it does not test for a click, and
     * returns false when nothing is hovered.
     */
    public boolean buttonClicked(int withID) {
                        
          if (returnHoveredMarker() != null) {
            return (returnHoveredMarker().ID==withID); 
          } 
          else {
             return false;
          }
                  
     }
    
    
    /**
     * Stores the pair both in this state's registers and in the static Images fields, which the
     * constructor reads, so every state constructed afterwards starts with these buttons.
     */
    public void prepareButtons(Image setButton, Image setHoveredButton) {
        
        lastButtonImage = setButton;
        lastHoveredButtonImage = setHoveredButton;
        
        /*make this this button the default for further user*/
        Images.LastUsedButtonImage = setButton;
        Images.LastUsedHoveredButtonImage = setHoveredButton;
        
    }
    
    /**
     * Both images are created before prepareButtons runs, so if either path fails the exception is
     * logged and the previous button images stay in place.
     */
    public final void loadButton(String ButtonPath, String HoveredButtonPath) {
        
        try {
            prepareButtons(new Image(ButtonPath),new Image(HoveredButtonPath));
        } catch (SlickException ex) {
            Logger.getLogger(SlickStateTemplate.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }
    
    public final void loadButton(Image ButtonImg, Image HoveredButtonImg) {
       
       prepareButtons(ButtonImg, HoveredButtonImg);
        
    }
    
    /**
     * The same file is loaded twice, so normal and hovered buttons look alike. If loading fails,
     * the returned image is whatever was loaded before.
     */
    public final Image loadButton(String ButtonPath) {
        
         try {
              prepareButtons(new Image(ButtonPath), new Image(ButtonPath));
            } catch (SlickException ex) {
                Logger.getLogger(SlickStateTemplate.class.getName()).log(Level.SEVERE, null, ex);
            }
       
       return lastButtonImage;
        
    }
    
    public Image loadMenu(String MenuPath) throws SlickException {
        
         lastMenuImage = new Image(MenuPath);
       
         return lastMenuImage;
        
    }
    
    public Image loadMenu(Image MenuImg) throws SlickException {
        
        lastMenuImage = MenuImg;
       
        return lastMenuImage;
        
    }
    
    public Image loadTextImage(String MenuPath) throws SlickException {
        
         lastTextImage = new Image(MenuPath);
       
         return lastTextImage;
        
    }
    
    public Image loadTextImage(Image menuImg) throws SlickException {
         
        lastTextImage = menuImg;
       
        return lastTextImage;
        
    }
    
    /*set the colour of the last text marker*/
    public void setColour(Color setColour) {
        
        TextMarker.lastTextMarker.textCapsule.colour = setColour;
                 
    }
    
    /**
     * A clicked interval whose effect is StateChange only records its target in
     * Detonator.SwitchStateDetonator; the state is actually entered at the end of update. A
     * missing effect is only logged. The marker's own processClick runs in every case, and its
     * result is returned.
     */
    public boolean checkClickEffect(Marker clickedMarker) {
        
        ButtonInterval clickedInterval;
        
        clickedInterval = clickedMarker.returnClickedInterval();
                
        if (clickedInterval != null) {
            
            
            if (clickedInterval.linkedEffect==null) 
                Log.error("No effect described for this interval");
                       
            else if (clickedInterval.linkedEffect.ofType==ButtonEffect.EffectType.StateChange) {
                 Detonator.SwitchStateDetonator = clickedInterval.linkedEffect.effectTargetID;
            }
        
        
        
        }
        
        
        /*pass click to the clicked marker, this might initiate further actions*/
        return clickedMarker.processClick();
        
        
    }
    
    /**
     * Called by update once per left click for the hovered marker; subclasses decide what the
     * click does, usually starting with checkClickEffect.
     */
    public abstract void processClickedMarker(Marker clickedMarker, StateBasedGame game) throws SlickException;
    
    /**
     * Slick's isKeyPressed reports a press since the last check and clears it, so a second call
     * for the same key in one frame returns false.
     */
    public boolean pressedKey(int theKey) {
        
        return input.isKeyPressed(theKey);
        
    }
    
    /*access an statically loaded image media from a string label
    @param fromCode contains a string used to identify the image, this is used instead of the path
    */
    public Image getImage(String fromCode)  {
          
                return Images.getImageByCode(fromCode);                
            
    }
    
    /**
     * Empty hook; update calls it when the current LWJGL keyboard event is a key-down.
     */
    public void processPressedKey(Input input, StateBasedGame game) {
    }
    
    public boolean clickedAnywhere() {
        return clickedAnywhere;
    }
    
    /**
     * Order matters: hover is resolved first, then the click, then the info panel, then keys, and
     * the queued state switch comes last, so a switch requested by a click is carried out in the
     * same frame.
     */
    @Override
    public void update(GameContainer gc, StateBasedGame sbg, int delta) throws SlickException {
        
        /*update the currently active marker*/
        activeMarker = returnHoveredMarker();
        
        // isMousePressed consumes the press, so one click is handled once even if the mouse stays
        // down.
        if (input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
            
            lastHoveredMarker = null;
            
            clickedAnywhere = true;
            
            // Clicks that hit a marker are handed to the subclass; clickedAnywhere is then set
            // back to false, so it marks only clicks that hit nothing.
            if (activeMarker!=null ) {
                
                processClickedMarker(activeMarker, sbg);
                
                /*only keep clickedAnywhere if nothing was actually clicked*/
                
                clickedAnywhere = false;
                
            }
        } else {
           
            clickedAnywhere = false;
            
        }
        
        /*put out long information if an info-image element exists*/
        /*register only if there has been a change in the last hovered element*/
        if (highlightInfo != null 
                && lastHoveredMarker!=activeMarker) {
                    
                    /*do never show if markers is no marker type*/
                    if (activeMarkerType() != Marker.MarkerType.NullMarker  && activeMarker.getInfoOnHover()) {
                        
                            /*update information stored for possible new content chosen*/
                            
                            /*activeMarker is guaranteed to be not null here because Nullmarker has been processed in the last step*/
                            activeMarker.reEvaluate();

                            // The group is emptied, refilled by the marker, closed with complete()
                            // and then shown, in that order; the new content is built before it is
                            // made visible.
                            highlightInfo.restartFilling();
                            
                            /*let the marker fill the info group with its own content*/
                            activeMarker.fillInfo(highlightInfo);
                            
                            highlightInfo.complete();
                            highlightInfo.setAll(true);
                                   
                    } else {
                            
                        // Hides the panel when nothing is hovered or the hovered marker asks for
                        // no info on hover.
                        highlightInfo.setAll(false);
                    }               
                    
            /*update saved values for next round*/
            lastHoveredMarker = activeMarker;
                
        }
                    
                
      /*process generated input event*/
        if (Keyboard.getEventKeyState()) {
            // Keyboard.getEventKeyState reads the key state of the LWJGL event most recently taken
            // from the queue, not a live poll of the keyboard.
            processPressedKey(input,sbg);
        }

        
        
         // -1 means no switch is pending. Any code may set a target, and it is taken here once per
         // frame.
         if (Detonator.SwitchStateDetonator != -1) {

            int targetStateID = Detonator.SwitchStateDetonator;

            // Cleared before enterState so the request fires only once and is not repeated on the
            // next update.
            Detonator.SwitchStateDetonator = -1;

            // FadeTransition is checked before FadeInTransition, so if both flags are set the
            // fade-out is used; with neither set the switch is instant.
            if (Detonator.FadeTransition) {

                sbg.enterState(targetStateID, new FadeOutTransition(), new EmptyTransition());

            } else if (Detonator.FadeInTransition) {

                sbg.enterState(targetStateID, new EmptyTransition(), new FadeInTransition());

            } else {

                sbg.enterState(targetStateID, new EmptyTransition(), new EmptyTransition());

            }

        }
        
        
    }
    
    /*generate random int of [0,maxSize]*/
    public int returnRandom(int maxSize) {
        
      // The bound is inclusive: maxSize 3 gives nextInt(4), so results are 0 to 3. maxSize must be
      // at least 0 and below Integer.MAX_VALUE, or the bound passed to nextInt is not positive and
      // it throws.
      return rng.nextInt(maxSize+1);
        
    }
    
    public void drawCoords(int onx, int ony) {
        
        // LWJGL measures mouse y from the bottom edge, so it is subtracted from
        // Marker.ScreenHeight to show top-down coordinates; for example height 768 and mouse y 100
        // prints 668.
        systemFont.drawString(onx,ony,"Coords: "+Mouse.getX() + "/"+ (Marker.ScreenHeight-Mouse.getY()));
        
        
    }
    
    public void noTextImage() {
        lastTextImage = null;
    }
    
    /**
     * Registers an already built group: this state becomes its owner and it becomes Menu.LastMenu.
     * ButtonGroup.lastButtonGroup is left unchanged, so call selectGroup before adding options to
     * this group.
     */
    public void passGroup(ButtonGroup group) {
        group.currentState = this;
        Menu.LastMenu = group;
        passMarker(group);
    }
    
    /**
     * The new group becomes both Menu.LastMenu and ButtonGroup.lastButtonGroup, so later addOption
     * and addStateOption calls go into it.
     */
    public ButtonGroup addGroup(int setX, int setY, Image setImage, Font font) {
        
        ButtonGroup.lastButtonGroup = new ButtonGroup(setX,setY,setImage,font,this);
        Menu.LastMenu = ButtonGroup.lastButtonGroup;
        passMarker(ButtonGroup.lastButtonGroup);
        return ButtonGroup.lastButtonGroup;
    }
    
    /**
     * The top-left corner comes from aligning the image's size inside the container's size, so
     * setImage must not be null here.
     */
    public ButtonGroup addGroup(HorizontalAlign HAlign, VerticalAlign VAlign, Image setImage) {
        return addGroup(TextCapsule.getStartXWithHorizontalAlign(setImage.getWidth(),container.getWidth(),HAlign),
                        TextCapsule.getStartYWithVerticalAlign(setImage.getHeight(),container.getHeight(),VAlign),
               setImage, buttonFont);
    }
    
    public ButtonGroup addGroup(HorizontalAlign HAlign, VerticalAlign VAlign, Image setImage, Font font) {
        return addGroup(TextCapsule.getStartXWithHorizontalAlign(setImage.getWidth(),container.getWidth(),HAlign),
                        TextCapsule.getStartYWithVerticalAlign(setImage.getHeight(),container.getHeight(),VAlign),
               setImage, font);
    }
    
    public ButtonGroup addGroup(int setX, int setY, Image setImage) {
        return addGroup(setX,setY,setImage,buttonFont); 
    }
    
    public ButtonGroup addGroup(int setX, int setY) {
        return addGroup(setX,setY,null,buttonFont); 
    }
    
    /**
     * The new group becomes the target of addInfoLine. It is not assigned to highlightInfo, so it
     * is not refreshed on hover unless a subclass links it.
     */
    public InfoGroup addInfoGroup(int setX, int setY) {
        
        InfoGroup.lastInfoGroup = new InfoGroup(setX,setY,buttonFont,this);
        
        passMarker(InfoGroup.lastInfoGroup);
        
        return InfoGroup.lastInfoGroup;
    }
    
    /**
     * The option helpers below all act on ButtonGroup.lastButtonGroup, the group most recently
     * added or selected.
     */
    public void addNodeOption(String setText, Node setNode) {
        ButtonGroup.lastButtonGroup.addNodeOption(setText, setNode);
    }
    
    public void addNodeOption(String setText, Node setNode,int setID) {
        ButtonGroup.lastButtonGroup.addNodeOption(setText, setNode, setID,null);
    }
    
     /*functions for addInfoLine*/
    public void addInfoLine(String setText) throws SlickException {
        InfoGroup.lastInfoGroup.addOption(setText);
    }
    
    public void addInfoLine(int setX, int setY, String setText) {
        InfoGroup.lastInfoGroup.addOption(setX,setY,setText);
    }
    
    /*add a simple button option*/
    public void addOption (int setX, int setY, String setText, Node setNode) throws SlickException {
        ButtonGroup.lastButtonGroup.addNodeOption(setX,setY,setText,setNode);
    }
    
    
    /*add an option to the last selected option group*/
    public void addOption (int setX, int setY, String setText, int setID) {
        ButtonGroup.lastButtonGroup.addOption(setX,setY,setText,setID);
    }
    
    public TextMarker addOption (String setText, int setID) {
        return ButtonGroup.lastButtonGroup.addOption(setText,setID);
    }
    
    public TextMarker addOption(String setText, ButtonGroup setToggleGroup) throws SlickException{
        return ButtonGroup.lastButtonGroup.addOption(setText,setToggleGroup);
    }
    
    
    public TextMarker addPlusMinusOption(String setText, SmallPoints usePool, int maxValue){
        
        ButtonGroup.lastButtonGroup.addPlusMinusOption(setText,null,usePool,maxValue);
        return null;
        
    }
    
    public TextMarker addStateOption(String setText, int setStateID) {
       return ButtonGroup.lastButtonGroup.addStateOption(setText,setStateID);
    }
    
    /*add a state option with ButtonGroup included alignment properties (they have to be set before this is called in order to
    work properly!)*/
    public TextMarker addStateOption(HorizontalAlign HAlign, VerticalAlign VAlign, String setText,int setStateID) {
        
        // A centred axis resets the start offset of Menu.LastMenu to 0, but the position below
        // reads the offsets of lastButtonGroup; this only cancels the offset when both registers
        // hold the same group, as addGroup leaves them.
        if (HAlign == HorizontalAlign.center) Menu.LastMenu.ButtonStartXOffset = 0;
        if (VAlign == VerticalAlign.center) Menu.LastMenu.ButtonStartYOffset = 0;
        
        // Position is the button's aligned offset inside the group plus the group's screen
        // position plus its start offset. It uses lastButtonImage's size, so a button image must
        // be loaded before this is called.
        return ButtonGroup.lastButtonGroup.addStateOption(
                
                TextCapsule.getStartXWithHorizontalAlign(lastButtonImage.getWidth(),
                        ButtonGroup.lastButtonGroup.getWidth(),HAlign)+
                
                        ButtonGroup.lastButtonGroup.screenCoords.x+ButtonGroup.lastButtonGroup.ButtonStartXOffset
                        ,
                
                TextCapsule.getStartYWithVerticalAlign(lastButtonImage.getHeight(),
                        ButtonGroup.lastButtonGroup.getHeight(),VAlign)+
                
                        (ButtonGroup.lastButtonGroup.screenCoords.y+ButtonGroup.lastButtonGroup.ButtonStartYOffset)
                
                ,
                
                setText,setStateID);
        
    }
    
    
    /**
     * Makes an existing group the target of the option helpers without registering it for drawing
     * or hover.
     */
    public void selectGroup(ButtonGroup theOne) {
        ButtonGroup.lastButtonGroup = theOne;
    }
    
    public void loadGroupImage(Image setButton, Image setHoverButton) {
        ButtonGroup.lastButtonGroup.buttonImage = setButton;
        ButtonGroup.lastButtonGroup.hoveredButtonImage = setHoverButton;
    }
    
    /**
     * restartFilling and complete bracket a refill of the current group, as update does for
     * highlightInfo.
     */
    public void restartGroup() {
        ButtonGroup.lastButtonGroup.restartFilling();
    }
    
   public void completeGroup() {
       ButtonGroup.lastButtonGroup.complete();
   }
             
}
