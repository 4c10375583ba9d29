/*
 * Plays the example story through a test container. It checks the first text and its choice,
 * advances the text with a click away from the choices, and follows choices into later branches.
 * Finally it checks that the last choice stops the container.
 */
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
        story.input = container.testInput;
        assertEquals("The ship drifts through a quiet sector.", shownText(story));
        assertEquals("Answer the call", story.actionButtons.elements.get(0).textCapsule.text);
        
        // A click at (700, 300) is expected to show the next text of the branch rather than pick a
        // choice.
        container.click(700, 300);
        assertEquals("A distress call crackles on the radio.", shownText(story));
        container.click(story.actionButtons.elements.get(0));
        assertEquals("A voice asks for help at the nearby station.", shownText(story));
        container.click(story.actionButtons.elements.get(0));
        assertEquals("The station's log ends here.", shownText(story));
        // Picks the second choice of the last branch. The extra frame lets the state act on the
        // waiting switch before the running check.
        container.click(story.actionButtons.elements.get(1));
        container.frames(1);
        assertFalse(container.isRunning());
    }
    
    /**
     * Story.show puts the single current text into the first element of the text group.
     */
    String shownText(StoryState story) {
        return story.textBox.elements.get(0).textCapsule.text;
    }
}
