package NorraVia.objects.states;

import static org.junit.Assert.*;

import NorraVia.TestContainer;
import NorraVia.examples.StoryExample;

import org.junit.Test;

public class StoryStateTest {
    
    @Test
    public void storyPlaysTextsAndChoices() throws Exception {
        StoryExample game = new StoryExample();
        TestContainer container = new TestContainer(game);
        StoryState story = (StoryState) game.getState(StoryExample.StoryStateID);
        TestContainer.TestInput input = new TestContainer.TestInput();
        story.input = input;
        assertEquals("The ship drifts through a quiet sector.", shownText(story));
        assertEquals("Answer the call", story.actionButtons.elements.get(0).textCapsule.text);
        
        TestContainer.pointAt(700, 300);
        input.click = true;
        container.frames(1);
        assertEquals("A distress call crackles on the radio.", shownText(story));
        
        TestContainer.pointAt(story.actionButtons.elements.get(0));
        input.click = true;
        container.frames(1);
        assertEquals("A voice asks for help at the nearby station.", shownText(story));
        
        TestContainer.pointAt(story.actionButtons.elements.get(0));
        input.click = true;
        container.frames(1);
        assertEquals("The station's log ends here.", shownText(story));
        
        TestContainer.pointAt(story.actionButtons.elements.get(1));
        input.click = true;
        container.frames(2);
        assertFalse(container.isRunning());
    }
    
    String shownText(StoryState story) {
        return story.textBox.elements.get(0).textCapsule.text;
    }
}
