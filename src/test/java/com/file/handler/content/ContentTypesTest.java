package com.file.handler.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ContentTypesTest {

    private static ZFileBean bean(String name) {
        return new ZFileBean(new File(name), "");
    }

    @Test
    public void categoryFollowsTheSuffixWhateverItsCase() {
        assertEquals("jpg", bean("/x/Photo.JPG").getFileSuffix());
        assertEquals("", bean("/x/README").getFileSuffix());
        assertTrue(bean("a.JPG").isImage());
        assertTrue(bean("a.mkv").isVideo());
        assertTrue(bean("a.mp3").isAudio());
        assertTrue(bean("a.pdf").isPDF());
        assertTrue(bean("a.docx").isWord());
        assertTrue(bean("a.xls").isExcel());
        assertTrue(bean("a.pptx").isPpt());
        assertTrue(bean("a.txt").isTxt());
        assertTrue(bean("a.apk").isApk());
        assertFalse(bean("a.jpg.zip").isImage());
        assertFalse(bean("mp4").isVideo());
        assertTrue(ContentTypes.matches("Song.MP3", "mp3"));
        assertFalse(ContentTypes.matches("song.mp3.part", "mp3"));
    }

    @Test
    public void deleteRemovesTheFileAndReportsIt() throws IOException {
        File file = File.createTempFile("doomed", ".txt");
        boolean[] result = {false, true};
        ContentTypes.getInstance().getFileOperations().delete(file.getPath(), RuntimeEnvironment.getApplication(), ok -> result[0] = ok);
        ContentTypes.getInstance().getFileOperations().delete(file.getPath(), RuntimeEnvironment.getApplication(), ok -> result[1] = ok);
        assertFalse(file.exists());
        assertTrue(result[0]);
        assertFalse(result[1]);
    }
}
