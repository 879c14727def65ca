/*
 * Wraps the callback that receives a connection inside one transaction.
 */
package unnamed;

/** Work that LocationDao.write runs on a connection inside one transaction; work gets the connection. */
public final class TransactionBlock {
    public final Callback work;

    public TransactionBlock(Callback work) {
        this.work = work;
    }
}
