/*
 * Holds one stored record: content, title, image and id. It is persisted through LitePal and is
 * also Serializable. Each setter returns this, so calls chain, as in new
 * DataModel().setTitle(t).setImg(u).
 */
package screen.movie.cast.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {

    private String content;
    /**
     * Boxed Long, so the id stays null until a value is set.
     */
    private Long id;
    private String title;
    private String img;

    public String getContent() {
        return this.content;
    }

    public DataModel setContent(String content) {
        this.content = content;
        return this;
    }

    public Long getId() {
        return this.id;
    }

    public DataModel setId(Long id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return this.title;
    }

    public DataModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getImg() {
        return this.img;
    }

    public DataModel setImg(String img) {
        this.img = img;
        return this;
    }
}
