/*
 * Plays stories into two shared interface elements: the "maintext" info group and the
 * "mainchoices" button group, both taken from Detonator.interfaceElements. Each time the state is
 * entered, it loads the story chosen by StoryPoint.currentPoint and starts it. A click on a choice
 * passes through checkClickEffect and then the Detonator story and branch flags. A click that hits
 * no marker advances the current story through processIteration.
 */
package NorraVia.objects.states;

import NorraVia.objects.gui.ButtonGroup;
import NorraVia.objects.gui.InfoGroup;
import NorraVia.objects.gui.Marker;
import NorraVia.utils.layout.HorizontalAlign;
import NorraVia.utils.layout.VerticalAlign;

import Words.Detonator;
import Words.Story;
import Words.StoryList;
import Words.StoryPoint;

import bindedObjects.Fonts;

import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.util.Log;

public class StoryState extends SlickStateTemplate {
    
    public final int upCoord = 500;
    public final int leftCoord = 400;
    
    /**
     * Set when a click selects the zero branch; cleared again when a story target other than 0 is
     * pending.
     */
    public boolean isInterrupted = false;
    
    /*current story state*/
    Story nowStory;
    
    /*current story ID*/
    int storyID;

    /*current branch*/
    int branchID;
    
    ButtonGroup actionButtons;
    InfoGroup textBox;
    
    
    /**
     * Requires nowStory to be loaded; startPlayingStory only calls this when storyID is not -1.
     */
    public void resetBranchCounters() {
        nowStory.branches.currentBranch.resetBranchCounters();
    }
    
    public StoryState(GameContainer gc, int setStateID) throws SlickException {
        super(gc,setStateID);
        stateID = setStateID;
        
        infoFont = Fonts.Droid_Sans_20_Outline;
        textFont = Fonts.DejaVu_Sans_16_Bold_Outline;
        
        // The elements are built elsewhere and looked up by key, so the casts fail if those keys
        // map to other types.
        textBox = (InfoGroup) Detonator.interfaceElements.get("maintext");
        
        passInfoGroup(textBox);
        
        actionButtons = (ButtonGroup) Detonator.interfaceElements.get("mainchoices");
        
        
        
        passGroup(actionButtons);
        
        // These settings go on the shared group object, so any other state using "mainchoices"
        // sees them too.
        actionButtons.highlightedColour = Color.lightGray;
        
        /*initalize box*/
        actionButtons.textHAlign = HorizontalAlign.left;
        actionButtons.textVAlign = VerticalAlign.top;
      
    }

    @Override
    public void init(GameContainer gc, StateBasedGame sbg) throws SlickException {
        super.init(gc, sbg);
        actionButtons.currentState = this;
        
    }
    
    
     @Override
    public void render(GameContainer gc, StateBasedGame sbg, Graphics gx) throws SlickException {
         super.drawAllActive();
         
     }
    
    @Override
    public void update(GameContainer gc, StateBasedGame sbg, int delta) throws SlickException {
        super.update(gc, sbg, delta);
        
        
        // Only a left click that hit no marker reaches here, so clicking the background advances
        // the story by one iteration.
        if (clickedAnywhere()) {
            
            Log.info("Processed clickAnywhere");
            
            if (nowStory != null) nowStory.processIteration(actionButtons,textBox);
          
        }
        
        
    }
    
    @Override
   public void processPressedKey(Input input, StateBasedGame game) {
       
   }
    
    @Override
    public void processClickedMarker(Marker clickedMarker, StateBasedGame Game) {
             /*try to initiate new story*/
                checkClickEffect(clickedMarker);
             
             
            
            // -1 means no story switch is pending. The flag is cleared before the story is loaded
            // so the switch runs once.
            if (Detonator.switchStoryDetonator!=-1) {
              
              Detonator.switchStoryDetonator=-1;
              
              Log.info("Time to switch story");
              readCurrentStory();
              startPlayingStory();
              
            }
            
            /*if only the branch was switched*/
            if (Detonator.switchBranchDetonator!=-1 
                    && Detonator.switchBranchDetonator != Detonator.zeroBranch) {
                // A branch switch to any branch but zeroBranch replays the current story into the
                // same groups; nowStory must already be loaded.
                Log.info("drawstorage size:"+DrawStorage.size());
                Log.info("actions size:"+actionButtons.elements.size());
                /*consume the pending mouse click*/
                input.isMousePressed(Input.MOUSE_LEFT_BUTTON);
                Log.info("Button-branch-switch!");
                nowStory.play(actionButtons, textBox);
            } 
          
           // The zero branch ends play: with story target 0 the whole process exits, and with any
           // other target isInterrupted is cleared.
           if (Detonator.switchBranchDetonator == Detonator.zeroBranch) {
              
              isInterrupted = true;          
        
              if (isInterrupted && Detonator.switchStoryDetonator == 0) 
                  System.exit(0);
              if (Detonator.switchStoryDetonator != 0) {
                      isInterrupted = false;
              }
          } 
        
    }
    
    
    
    /**
     * A current point with ID -1 leaves nowStory at its previous value.
     */
    public void readCurrentStory() {
        
        storyID = StoryPoint.currentPoint.ID;
        
        Log.info("nowStory = " + storyID);
        
        if (storyID != -1) {
              nowStory = StoryList.globalStoryList.returnStory(storyID);
        }
        
        
      
    }
    
    /**
     * Does nothing when storyID is -1; otherwise branch counters are reset before the story
     * starts, so a replay begins from fresh counts.
     */
    public void startPlayingStory() {
        
        
        if (storyID != -1) 
        {
            resetBranchCounters();
            nowStory.startPlaying(actionButtons,textBox);
        }
        
    }
    
    
    public void processPhase() {
        
        readCurrentStory();
        startPlayingStory();
        
    }
    
    

    /**
     * Runs on every entry to the state, so returning to it reloads and restarts whatever story
     * StoryPoint.currentPoint names.
     */
    @Override
    public void enter(GameContainer container, StateBasedGame game) throws SlickException {
        
        super.enter(container, game);
        
        processPhase();
        
    }
    
}
